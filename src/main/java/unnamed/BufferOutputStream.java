/*
 * Adapts an okio Buffer to OutputStream by appending every write to it; flush and close do
 * nothing, so the buffer stays writable.
 */
package unnamed;

import java.io.OutputStream;

import okio.Buffer;

public class BufferOutputStream extends OutputStream {

   public void flush() {
   }

   public void close() {
   }

   public BufferOutputStream(Buffer buffer) {
      this.buffer = buffer;
   }

   public void write(int i) {
      // The cast keeps only the low eight bits of i, as OutputStream requires.
      this.buffer.writeByte((byte) i);
   }

   public void write(byte[] bArr, int i, int i2) {
      this.buffer.write(bArr, i, i2);
   }

   public String toString() {
      return this.buffer + ".outputStream()";
   }

   public final Buffer buffer;
}
