/*
 * Turns written characters into debug log lines under the given tag: characters collect in the
 * buffer until a newline, which logs them as one entry without the newline.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

@Deprecated
public class LogWriter extends Writer {
   public StringBuilder buffer;
   public final String tag;

   public LogWriter(String tag) {
      this.buffer = new StringBuilder(128);
      this.tag = tag;
   }

   public final void flushBuffer() {
      // An empty buffer logs nothing, so blank lines vanish; writing "ab\n\ncd" logs only "ab" and
      // holds "cd" until flush or close.
      if (this.buffer.length() > 0) {
         Log.d(this.tag, this.buffer.toString());
         StringBuilder buffer = this.buffer;
         buffer.delete(0, buffer.length());
      }
   }

   @Override
   public void close() {
      this.flushBuffer();
   }

   @Override
   public void flush() {
      this.flushBuffer();
   }

   @Override
   public void write(char[] chars, int offset, int count) {
      for(int index = 0; index < count; ++index) {
         char current = chars[offset + index];
         if (current == '\n') {
            this.flushBuffer();
         } else {
            this.buffer.append(current);
         }
      }

   }
}
