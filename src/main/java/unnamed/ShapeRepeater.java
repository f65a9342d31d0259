/*
 * Repeats a group of earlier shape contents a set number of times, placing each copy with the
 * transform's matrix for its index plus an offset. The first absorbContent call pulls every
 * content that comes before this repeater in the list into an inner GroupContent. draw, getPath,
 * getBounds and setContents all delegate to that group, so absorbContent must run before any of
 * them. The copies, offset and transform animations are registered on the layer and report changes
 * back here, which invalidates the host drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class ShapeRepeater implements AbsorbingContent, KeyPathContent, DrawableContent, KeyframeAnimation.UpdateListener, PathProducer {
    public final KeyframeAnimation<Float, Float> copies;
    public final AnimationHostDrawable drawable;
    public GroupContent innerGroup;
    public final String name;
    public final KeyframeAnimation<Float, Float> offset;
    public final AnimationLayer layer;
    /**
     * Scratch matrix that draw and getPath reuse for every copy.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Reused output path. Each getPath call resets it, so the next call overwrites a path returned
     * earlier.
     */
    public final Path path = new Path();
    public final TransformAnimation transform;

    public final boolean hidden;

    public ShapeRepeater(AnimationHostDrawable drawable, AnimationLayer layer, RepeaterModel repeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = repeater.getName();
        this.hidden = repeater.hidden;
        KeyframeAnimation<Float, Float> copiesAnimation = repeater.getCopies().createAnimation();
        this.copies = copiesAnimation;
        layer.addAnimation(copiesAnimation);
        copiesAnimation.listeners.add(this);
        KeyframeAnimation<Float, Float> offsetAnimation = repeater.getOffset().createAnimation();
        this.offset = offsetAnimation;
        layer.addAnimation(offsetAnimation);
        offsetAnimation.listeners.add(this);
        TransformModel transformModel = repeater.getTransform();
        Objects.requireNonNull(transformModel);
        TransformAnimation transformAnimation = new TransformAnimation(transformModel);
        this.transform = transformAnimation;
        transformAnimation.addAnimationsToLayer(layer);
        transformAnimation.addListener(this);
    }

    @Override
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentElement> contentsBefore, List<ContentElement> contentsAfter) {
        this.innerGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public <T> void addValueCallback(T property, PropertyValueCallback<T> callback) {
        // The transform gets the first chance at the property. Copies and offset are checked only
        // if the transform does not accept it, and any other property is ignored.
        if (!this.transform.applyValueCallback(property, callback)) {
            if (property == AnimationProperty.COPIES) {
                this.copies.setValueCallback((PropertyValueCallback<Float>) callback);
            } else if (property == AnimationProperty.OFFSET) {
                this.offset.setValueCallback((PropertyValueCallback<Float>) callback);
            }
        }
    }

    @Override
    public void resolveKeyPath(ContentPath keyPath, int depth, List<ContentPath> accumulator, ContentPath currentPartialKeyPath) {
        ContentUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.innerGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void absorbContent(ListIterator<ContentElement> contents) {
        if (this.innerGroup == null) {
            // Move back to this repeater, then take every earlier content into the repeated group
            while (contents.hasPrevious() && contents.previous() != this) {
            }
            ArrayList absorbed = new ArrayList();
            while (contents.hasPrevious()) {
                absorbed.add(contents.previous());
                // Each absorbed element is removed from the caller's list, so the group alone
                // stands for those contents.
                contents.remove();
            }
            // The elements were collected walking backwards, so reversing restores their order.
            // For A, B, C before the repeater, previous() yields C, B, A, and the group receives
            // A, B, C.
            Collections.reverse(absorbed);
            this.innerGroup = new GroupContent(this.drawable, this.layer, "Repeater", this.hidden, absorbed, null);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copiesValue = this.copies.getValue().floatValue();
        float offsetValue = this.offset.getValue().floatValue();
        // Opacities are held as percentages; for example, 100 and 50 become 1.0 and 0.5.
        float startOpacity = (Float) this.transform.getStartOpacity().getValue() / 100.0f;
        float endOpacity = (Float) this.transform.getEndOpacity().getValue() / 100.0f;
        // The copy count is truncated and copies are drawn from the last index down to 0; 3.7
        // copies draws indices 2, 1 and 0.
        for (int copyIndex = ((int) copiesValue) - 1; copyIndex >= 0; copyIndex--) {
            this.matrix.set(parentMatrix);
            this.matrix.preConcat(this.transform.getMatrixForRepeat(((float) copyIndex) + offsetValue));
            // Each copy's alpha is interpolated between the start and end opacity at copyIndex /
            // copies. With 4 copies, start 1.0, end 0.5 and parentAlpha 255, copy 2 sits at 0.5
            // and gets 0.75 * 255 = 191. Index 0 always gets the start opacity.
            this.innerGroup.draw(canvas, this.matrix, (int) (((float) parentAlpha) * ContentUtils.lerp(startOpacity, endOpacity, ((float) copyIndex) / copiesValue)));
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        Path groupPath = this.innerGroup.getPath();
        this.path.reset();
        float copiesValue = this.copies.getValue().floatValue();
        float offsetValue = this.offset.getValue().floatValue();
        for (int copyIndex = ((int) copiesValue) - 1; copyIndex >= 0; copyIndex--) {
            // Unlike draw, this does not apply a parent matrix, so the path is in the repeater's
            // own space.
            this.matrix.set(this.transform.getMatrixForRepeat(((float) copyIndex) + offsetValue));
            this.path.addPath(groupPath, this.matrix);
        }
        return this.path;
    }
}
