package lib.page.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link ImageView}에 리소스를 표시하는 {@link ViewResourceTarget}의 추상 구현체입니다.
 * 리소스를 실제로 표시하는 방식은 {@link #displayResource(Object)}를 구현하여 정합니다.
 *
 * @param <Z> 리소스의 데이터 유형, 예를 들면 {@link android.graphics.drawable.Drawable} or {@link
 *            android.graphics.Bitmap}
 */
public abstract class ImageViewTarget<Z> extends ViewResourceTarget<ImageView, Z> implements ResourceTransition.ViewAdapter {

    @Nullable
    public Animatable currentAnimation;

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    /**
     * 리소스를 뷰에 표시합니다. {@code null}이면 표시 중인 리소스를 비웁니다.
     *
     * @param resource The retrieved resource.
     */
    public abstract void displayResource(@Nullable Z resource);

    /**
     * Start and stop affect only a current Animatable; a non-animated resource needs nothing here.
     */
    @Override
    public final void onStart() {
        if (currentAnimation != null) {
            currentAnimation.start();
        }
    }

    @Override
    public final void onStop() {
        if (currentAnimation != null) {
            currentAnimation.stop();
        }
    }

    /**
     * 트랜지션이 리소스를 처리하지 않으면 {@link #displayResource(Object)}로 직접 표시하고,
     * 리소스가 {@link Animatable}이면 애니메이션을 시작합니다.
     */
    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable ResourceTransition<? super Z> glideAnimation) {
        // If the transition shows the resource itself, displayResource is skipped. An Animatable
        // resource is still tracked and started either way, so onStop and onLoadCleared can stop
        // it.
        if (glideAnimation == null || !glideAnimation.apply(resource, this)) {
            displayResource(resource);
            if (resource instanceof Animatable) {
                currentAnimation = (Animatable) resource;
                currentAnimation.start();
            } else {
                currentAnimation = null;
            }
        } else {
            if (resource instanceof Animatable) {
                currentAnimation = (Animatable) resource;
                currentAnimation.start();
            } else {
                currentAnimation = null;
            }
        }
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // Stops the animation before clearing, so it does not keep running once the placeholder
        // replaces it.
        super.onLoadCleared(placeholder);
        if (currentAnimation != null) {
            currentAnimation.stop();
        }
        displayResource(null);
        currentAnimation = null;
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        // Clears through displayResource first, then sets the placeholder directly on the view; a
        // null placeholder leaves it empty.
        displayResource(null);
        currentAnimation = null;
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The error drawable is set after clearing; null leaves the view empty.
        displayResource(null);
        currentAnimation = null;
        ((ImageView) view).setImageDrawable(errorDrawable);
    }
}
