/*
 * Builds Typeface objects from resources or streams and picks the closest style from a set of
 * candidates. Resource and stream fonts are first copied into a temporary file from FontFileUtils
 * and loaded with Typeface.createFromFile. The file is then deleted. Null means no temp file was
 * available, the copy failed, or loading threw a RuntimeException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class FontTypefaceFactory {

    public ConcurrentHashMap<Long, FontInfo> typefaceCache =
            new ConcurrentHashMap<>();

    public interface FontStyleAccessor<T> {
        int getWeight(T style);
        boolean isItalic(T style);
    }

    // Picks the entry whose weight and italic flag are closest to the requested style.
    public static <T> T findBestMatch(T[] styles, int style,
            FontStyleAccessor<T> styleAccessor) {
        // Bold requests weight 700, anything else 400. The distance is 1 for an italic mismatch
        // plus twice the weight gap, so weight dominates. For bold upright, weight 700 italic
        // scores 1, weight 600 upright 200, and weight 400 upright 600.
        int targetWeight = (style & Typeface.BOLD) == 0x0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;

        T bestMatch = null;
        int minDistance = Integer.MAX_VALUE;

        for (T font : styles) {
            int distance = (styleAccessor.isItalic(font) == targetItalic) ? 0 : 1;
            distance += Math.abs(styleAccessor.getWeight(font) - targetWeight) * 2;

            // The strict comparison keeps the earlier entry on a tie; an empty array returns null.
            if (bestMatch == null || minDistance > distance) {
                bestMatch = font;
                minDistance = distance;
            }
        }
        return bestMatch;
    }

    public Typeface createFromFiles(Context context,
            CancellationSignal cancellationSignal,
            FontProvider.FontFile[] faces, int style) {
        throw null;
    }

    public Typeface createFromFontInfo(Context context,
            FontInfo fontInfo, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromResources(Context context,
            Resources resources, int resId, String path,
            int cookie) {
        File tmpFile = FontFileUtils.files.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (FontFileUtils.files.copyResourceToFile(tmpFile,
                    resources, resId)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
        } catch (RuntimeException e) {
            // fall through and return null
        } finally {
            // Deletes the temporary copy on every exit once it exists, whether loading succeeded,
            // failed or threw.
            tmpFile.delete();
        }
        return null;
    }

    public Typeface createFromStream(Context context,
            InputStream is) {
        File tmpFile = FontFileUtils.files.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (FontFileUtils.files.copyStreamToFile(tmpFile, is)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
        } catch (RuntimeException e) {
            // fall through and return null
        } finally {
            tmpFile.delete();
        }
        return null;
    }
}
