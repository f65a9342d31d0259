/*
 * Renders an animated text document onto a canvas, either by drawing each character's vector glyph
 * shapes from the composition or, when the drawable does not use text glyphs, by drawing the text
 * with a typeface. The constructor wires the document animation and any color, stroke and tracking
 * animations, and addValueCallback swaps in callback animations. During draw a callback animation
 * overrides its keyframe animation, which overrides the document's own value. draw splits the text
 * into lines, measures each one, shifts it for justification and centers the lines vertically. It
 * then draws character by character, advancing by each width plus tracking, and caches glyph shape
 * contents and character strings across draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextLayer extends BaseLayer {

    /**
     * Each of these stays null until set: the plain ones come from the layer's text properties in
     * the constructor, the callback ones from addValueCallback.
     */
    public BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public BaseKeyframeAnimation<Integer, Integer> colorCallbackAnimation;
    public BaseKeyframeAnimation<Integer, Integer> strokeColorAnimation;
    public BaseKeyframeAnimation<Integer, Integer> strokeColorCallbackAnimation;
    public BaseKeyframeAnimation<Float, Float> strokeWidthAnimation;
    public BaseKeyframeAnimation<Float, Float> strokeWidthCallbackAnimation;
    public BaseKeyframeAnimation<Float, Float> trackingAnimation;
    public BaseKeyframeAnimation<Float, Float> trackingCallbackAnimation;
    /**
     * Text size has only a callback animation; without one, draw uses the document's size.
     */
    public BaseKeyframeAnimation<Float, Float> textSizeCallbackAnimation;

    /**
     * Scratch builder reused in draw to assemble one character cluster before the result is cached
     * in stringMap.
     */
    public final StringBuilder textBuilder = new StringBuilder(2);
    public final RectF rectF = new RectF();
    /**
     * Scratch matrix, reset from the parent matrix for every glyph path in draw.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Both paints get their color, alpha and stroke width afresh on each draw; in typeface mode
     * they also get the same typeface and size.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{ setStyle(Paint.Style.FILL); }};
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{ setStyle(Paint.Style.STROKE); }};
    /**
     * Shape contents are built once per distinct glyph and kept for later draws; nothing in this
     * class removes entries.
     */
    public final Map<Glyph, List<ShapeContent>> contentsMap = new HashMap<>();
    /**
     * Maps a key derived from a character cluster's code points to the cluster's text, so the
     * typeface path builds each cluster string once.
     */
    public final LongSparseMap<String> stringMap = new LongSparseMap<>(10);
    public final LottieDrawable lottieDrawable;
    public final LottieComposition composition;
    /**
     * Animation of the whole document; it is always created, unlike the optional property
     * animations.
     */
    public final TextKeyframeAnimation documentData;

    public TextLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.lottieDrawable = lottieDrawable;
        this.composition = layerModel.getComposition();
        {
            // Registers this layer as a listener of the document animation and passes it to
            // addAnimation; each optional animation below goes through the same two steps.
            AnimatableTextProperties animatableTextProperties = layerModel.getText();
            this.documentData = new TextKeyframeAnimation(animatableTextProperties.keyframes);
            this.documentData.listeners.add(this);
            addAnimation(this.documentData);
        }

        // Text properties may be absent, and color, stroke, stroke width and tracking each get an
        // animation only when present, leaving the field null otherwise.
        TextProperties animatableTextProperties2 = layerModel.getTextProperties();
        if (animatableTextProperties2 != null && animatableTextProperties2.color != null) {
            this.colorAnimation = animatableTextProperties2.color.createAnimator();
            this.colorAnimation.listeners.add(this);
            addAnimation(this.colorAnimation);
        }
        if (animatableTextProperties2 != null && animatableTextProperties2.stroke != null) {
            this.strokeColorAnimation = animatableTextProperties2.stroke.createAnimator();
            this.strokeColorAnimation.listeners.add(this);
            addAnimation(this.strokeColorAnimation);
        }
        if (animatableTextProperties2 != null && animatableTextProperties2.strokeWidth != null) {
            this.strokeWidthAnimation = animatableTextProperties2.strokeWidth.createAnimator();
            this.strokeWidthAnimation.listeners.add(this);
            addAnimation(this.strokeWidthAnimation);
        }
        if (animatableTextProperties2 != null && animatableTextProperties2.tracking != null) {
            this.trackingAnimation = animatableTextProperties2.tracking.createAnimator();
            this.trackingAnimation.listeners.add(this);
            addAnimation(this.trackingAnimation);
        }
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // The transform receives the callback first whatever the property, so transform properties
        // are handled too; the branches below cover only the five text properties, and any other
        // property changes nothing more.
        transform.applyValueCallback(property, callback);
        if (property == LottieProperty.COLOR) {
            // The old callback animation leaves the animations list before it is replaced; a null
            // callback only clears the field, so draw falls back to the keyframe animation or the
            // document value.
            if (this.colorCallbackAnimation != null)
                animations.remove(this.colorCallbackAnimation);
            if (callback == null)
                this.colorCallbackAnimation = null;
            else {
                this.colorCallbackAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
                this.colorCallbackAnimation.listeners.add(this);
                addAnimation(this.colorCallbackAnimation);
            }
        } else if (property == LottieProperty.STROKE_COLOR) {
            if (strokeColorCallbackAnimation != null)
                animations.remove(strokeColorCallbackAnimation);
            if (callback == null)
                strokeColorCallbackAnimation = null;
            else {
                strokeColorCallbackAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
                strokeColorCallbackAnimation.listeners.add(this);
                addAnimation(strokeColorCallbackAnimation);
            }
        } else if (property == LottieProperty.STROKE_WIDTH) {
            if (strokeWidthCallbackAnimation != null)
                animations.remove(strokeWidthCallbackAnimation);
            if (callback == null)
                strokeWidthCallbackAnimation = null;
            else {
                strokeWidthCallbackAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
                strokeWidthCallbackAnimation.listeners.add(this);
                addAnimation(strokeWidthCallbackAnimation);
            }
        } else if (property == LottieProperty.TEXT_TRACKING) {
            if (trackingCallbackAnimation != null)
                animations.remove(trackingCallbackAnimation);
            if (callback == null)
                trackingCallbackAnimation = null;
            else {
                trackingCallbackAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
                trackingCallbackAnimation.listeners.add(this);
                addAnimation(trackingCallbackAnimation);
            }
        } else if (property == LottieProperty.TEXT_SIZE) {
            // Text size has no keyframe counterpart, so clearing this callback returns draw to the
            // document's size.
            if (textSizeCallbackAnimation != null)
                animations.remove(textSizeCallbackAnimation);
            if (callback == null)
                textSizeCallbackAnimation = null;
            else {
                textSizeCallbackAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
                textSizeCallbackAnimation.listeners.add(this);
                addAnimation(textSizeCallbackAnimation);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Whatever super wrote is replaced: the bounds become the composition's full width and
        // height from the origin, independent of parentMatrix and applyParents.
        outBounds.set(0, 0, composition.getBounds().width(), composition.getBounds().height());
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Every exit below restores this save, including the early returns for a missing font or
        // typeface.
        canvas.save();
        // In typeface mode the parent matrix goes onto the canvas; in glyph mode it is instead
        // folded into each path's matrix further down, so it must not be applied twice.
        if (!lottieDrawable.useTextGlyphs())
            canvas.concat(parentMatrix);
        DocumentData documentData = (DocumentData) this.documentData.getValue();
        // Fonts are looked up by the document's font name; if the composition lacks that font,
        // nothing is drawn.
        FontInfo font2 = (FontInfo) composition.getFonts().get(documentData.fontName);
        if (font2 == null) {
            canvas.restore();
            return;
        }
        // Precedence is the callback animation, then the keyframe animation, then the document's
        // own color; the stroke color below follows the same order.
        if (this.colorCallbackAnimation != null)
            fillPaint.setColor(this.colorCallbackAnimation.getValue());
        else if (colorAnimation != null)
            fillPaint.setColor(this.colorAnimation.getValue());
        else
            fillPaint.setColor(documentData.color);
        if (this.strokeColorCallbackAnimation != null)
            strokePaint.setColor(this.strokeColorCallbackAnimation.getValue());
        else if (this.strokeColorAnimation != null)
            strokePaint.setColor(this.strokeColorAnimation.getValue());
        else
            strokePaint.setColor(documentData.strokeColor);
        // Opacity is a 0 to 100 percentage, read as 100 when the transform has none, and is mapped
        // to 0 to 255 with integer division: 50 gives 50 * 255 / 100 = 127.
        int alpha = transform.getOpacity() == null ? 100 : (Integer) transform.getOpacity().getValue();
        alpha = alpha * 255/100;
        // Alpha is set after the colors because setColor also replaces a paint's alpha.
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        if (this.strokeWidthCallbackAnimation != null)
            strokePaint.setStrokeWidth(this.strokeWidthCallbackAnimation.getValue());
        else if (this.strokeWidthAnimation != null)
            strokePaint.setStrokeWidth(this.strokeWidthAnimation.getValue());
        else {
            // Only the document's stroke width is scaled by density and the parent matrix scale;
            // animated widths are used as given.
            float matrixScale = MiscUtils.getScale(parentMatrix);
            strokePaint.setStrokeWidth(documentData.strokeWidth * MiscUtils.dpScale() * matrixScale);
        }
        if (lottieDrawable.useTextGlyphs()) {
            // Size acts as a percentage of glyph units: a size of 50 gives fontScale 0.5.
            float fontScale = (textSizeCallbackAnimation != null
                    ? textSizeCallbackAnimation.getValue() : documentData.size) / 100.0f;
            float matrixScale = MiscUtils.getScale(parentMatrix);

            String text = documentData.text;
            // Document tracking is divided by 10 and an animated value is added: document 20 plus
            // animation 1 gives 3, which becomes 3 * matrixScale pixels here.
            float tracking = documentData.tracking / 10.0f;
            if (trackingCallbackAnimation != null)
                tracking += this.trackingCallbackAnimation.getValue();
            else if (trackingAnimation != null)
                tracking += this.trackingAnimation.getValue();
            float trackingPx = tracking * matrixScale;
            float lineHeight = documentData.lineHeight;

            float lineHeightPx = lineHeight * MiscUtils.dpScale();
            List<String> lines = splitLines(text);
            int lineCount = lines.size();
            // The first pass sums the scaled widths of the line's glyphs; characters without a
            // glyph add nothing, and tracking is not counted in this width.
            for (int i = 0; i < lineCount; i++) {
                String line = lines.get(i);
                float lineWidth = 0;
                for (int j = 0; j < line.length(); j++) {
                    char character = line.charAt(j);
                    int charHash = Glyph.computeHash(character, font2.getFamily(), font2.getStyle());
                    Glyph glyph = (Glyph) composition.getCharacters().get(charHash);
                    if (glyph == null)
                        continue;

                    lineWidth += glyph.getWidth() * fontScale * MiscUtils.dpScale() * matrixScale;
                }

                canvas.save();
                applyJustification(documentData.justification, canvas, lineWidth);
                // Centers the block of lines on the origin: three lines of height 10 get offsets
                // -10, 0 and 10.
                canvas.translate(0, i * lineHeightPx - lineHeightPx * (lineCount - 1) / 2f);

                for (int j = 0; j < line.length(); j++) {
                    char character = line.charAt(j);
                    int charHash = Glyph.computeHash(character, font2.getFamily(), font2.getStyle());
                    Glyph glyph = (Glyph) composition.getCharacters().get(charHash);
                    if (glyph == null)
                        continue;

                    List<ShapeContent> contents;
                    // Shape contents are built on a glyph's first use and reused on later frames.
                    if (contentsMap.containsKey(glyph))
                        contents = contentsMap.get(glyph);
                    else {
                        List<ShapeModel> shapes = glyph.getShapes();
                        int shapeCount = shapes.size();
                        contents = new ArrayList<>(shapeCount);
                        for (int s = 0; s < shapeCount; s++) {
                            ShapeModel shape = shapes.get(s);
                            ShapeContent shapeContentGroup = new ShapeContent(lottieDrawable, this, shape);
                            contents.add(shapeContentGroup);
                        }
                        contentsMap.put(glyph, contents);
                    }

                    for (int p = 0; p < contents.size(); p++) {
                        Path path = contents.get(p).getPath();
                        path.computeBounds(rectF, false);
                        // Reset for each path; because of preTranslate and preScale the path is
                        // scaled by fontScale first, then shifted up by the baseline shift, then
                        // mapped by the parent matrix.
                        matrix.set(parentMatrix);
                        matrix.preTranslate(0, -documentData.baselineShift * MiscUtils.dpScale());
                        matrix.preScale(fontScale, fontScale);
                        path.transform(matrix);
                        // With strokeOverFill the fill is drawn first so the stroke lands on top;
                        // otherwise the stroke goes first.
                        if (documentData.strokeOverFill) {
                            drawPathWithPaint(path, fillPaint, canvas);
                            drawPathWithPaint(path, strokePaint, canvas);
                        } else {
                            drawPathWithPaint(path, strokePaint, canvas);
                            drawPathWithPaint(path, fillPaint, canvas);
                        }
                    }
                    // Moves to the next glyph by its scaled width plus tracking; the restore below
                    // undoes these moves before the next line.
                    float tx = (float) glyph.getWidth() * fontScale * MiscUtils.dpScale() * matrixScale + trackingPx;
                    canvas.translate(tx, 0);
                }
                canvas.restore();
            }
        } else {
            MiscUtils.getScale(parentMatrix);

            // Without a typeface for the font's family and style, nothing is drawn.
            Typeface typeface = lottieDrawable.getTypeface(font2.getFamily(), font2.getStyle());
            if (typeface == null) {
                canvas.restore();
                return;
            }
            String text = documentData.text;
            TextDelegate textDelegate = lottieDrawable.getTextDelegate();
            // With caching on, a known text is replaced by its stored value, and an unseen text is
            // stored mapped to itself.
            if (textDelegate != null) {
                if (textDelegate.cacheText && textDelegate.stringMap.containsKey(text))
                    text = textDelegate.stringMap.get(text);
                else if (textDelegate.cacheText)
                    textDelegate.stringMap.put(text, text);
            }
            fillPaint.setTypeface(typeface);
            float textSize;
            if (textSizeCallbackAnimation != null)
                textSize = textSizeCallbackAnimation.getValue();
            else
                textSize = documentData.size;
            // Size is scaled by density, and the stroke paint copies typeface and size so both
            // paints measure and draw text alike.
            fillPaint.setTextSize(MiscUtils.dpScale() * textSize);
            strokePaint.setTypeface(fillPaint.getTypeface());
            strokePaint.setTextSize(fillPaint.getTextSize());
            float lineHeight = documentData.lineHeight;

            float lineHeightPx = lineHeight * MiscUtils.dpScale();
            float tracking = documentData.tracking / 10.0f;
            if (trackingCallbackAnimation != null)
                tracking += this.trackingCallbackAnimation.getValue();
            else if (trackingAnimation != null)
                tracking += this.trackingAnimation.getValue();
            // Here tracking scales with text size: tracking 3 at size 50 gives dpScale * 3 * 50 /
            // 100, which is 1.5 * dpScale pixels.
            float trackingPx = MiscUtils.dpScale() * tracking * textSize / 100.0f;
            List<String> lines = splitLines(text);
            int lineCount = lines.size();
            for (int i = 0; i < lineCount; i++) {
                String line = lines.get(i);
                // Width is the measured text plus tracking between characters: "abc" with 2 px
                // tracking adds 2 * (3 - 1) = 4, while an empty line subtracts one tracking step.
                float lineWidth = (float) strokePaint.measureText(line);
                float trackingOffset = trackingPx * (line.length() - 1);
                lineWidth += trackingOffset;
                canvas.save();
                applyJustification(documentData.justification, canvas, lineWidth);
                canvas.translate(0, i * lineHeightPx - lineHeightPx * (lineCount - 1) / 2f);

                int j = 0;
                while (j < line.length()) {
                    int codePoint = line.codePointAt(j);
                    int charCount = Character.charCount(codePoint);
                    // Combining marks, modifiers, symbols and surrogates are kept together with the preceding code point
                    while (j + charCount < line.length()) {
                        int nextCodePoint = line.codePointAt(j + charCount);
                        if (Character.getType(nextCodePoint) == Character.FORMAT
                                || Character.getType(nextCodePoint) == Character.MODIFIER_SYMBOL
                                || Character.getType(nextCodePoint) == Character.NON_SPACING_MARK
                                || Character.getType(nextCodePoint) == Character.OTHER_SYMBOL
                                || Character.getType(nextCodePoint) == Character.SURROGATE) {
                            // Add the next code point
                            charCount += Character.charCount(nextCodePoint);
                            // The cache key folds in each added code point: 'e' (101) followed by
                            // U+0301 (769) gives 31 * 101 + 769 = 3900.
                            codePoint = 31 * codePoint + nextCodePoint;
                        } else
                            break;
                    }

                    String charString;
                    // A cached cluster string is reused; otherwise the code points from j up to j
                    // + charCount are copied through the shared builder, and the result is stored
                    // under the key.
                    if (stringMap.containsKey(codePoint))
                        charString = stringMap.get(codePoint);
                    else {
                        textBuilder.setLength(0);
                        int k = j;
                        while (k < j + charCount) {
                            int character = line.codePointAt(k);
                            textBuilder.appendCodePoint(character);
                            k += Character.charCount(character);
                        }

                        charString = textBuilder.toString();
                        stringMap.insert(codePoint, charString);
                    }
                    // Advances by the string's length in chars, which steps over the whole
                    // cluster, surrogate pairs included.
                    j += charString.length();
                    if (documentData.strokeOverFill) {
                        drawTextString(charString, fillPaint, canvas);
                        drawTextString(charString, strokePaint, canvas);
                    } else {
                        drawTextString(charString, strokePaint, canvas);
                        drawTextString(charString, fillPaint, canvas);
                    }
                    // Each cluster is drawn at the canvas origin, so the canvas moves by its
                    // fill-paint width plus tracking before the next cluster.
                    float textWidth = (float) (fillPaint.measureText(charString));
                    canvas.translate(textWidth + trackingPx, 0);
                }
                canvas.restore();
            }
        }
        // Matches the save at the start of draw.
        canvas.restore();
    }

    /**
     * Shifts the canvas left by the full line width for ordinal 1 and by half of it for ordinal 2;
     * any other ordinal, 0 included, leaves the line starting at the origin. A width of 80 gives
     * -80 or -40.
     */
    public final void applyJustification(DocumentData.Justification justification, Canvas canvas, float lineWidth) {
        int ordinal = justification.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                canvas.translate(-lineWidth / 2f, 0);
            }
        } else {
            canvas.translate(-lineWidth, 0);
        }
    }

    /**
     * Skips drawing when the paint's packed color is 0, or when it is a stroke of width 0, which
     * Android would otherwise draw as a one-pixel hairline.
     */
    public final void drawTextString(String string, Paint paint, Canvas canvas) {
        if (paint.getColor() == 0)
            return;

        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0)
            return;

        canvas.drawText(string, 0, string.length(), 0, 0, paint);
    }

    /**
     * Same skip rules as drawTextString, applied to a glyph path.
     */
    public final void drawPathWithPaint(Path path, Paint paint, Canvas canvas) {
        if (paint.getColor() == 0)
            return;

        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0)
            return;

        canvas.drawPath(path, paint);
    }

    /**
     * CRLF must become CR before lone LF does; otherwise each CRLF would turn into two CRs and add
     * an empty line. So "a\r\nb\nc" gives three lines. String.split drops trailing empty strings,
     * so "a\n\n" gives only "a", while an empty text gives one empty line. The returned list has a
     * fixed size.
     */
    public final List<String> splitLines(String string) {
        string = string.replaceAll("\r\n", "\r");
        string = string.replaceAll("\n", "\r");
        return Arrays.asList(string.split("\r"));
    }
}
