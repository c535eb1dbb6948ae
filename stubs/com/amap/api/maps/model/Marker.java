// Stand-in for AMap's map SDK (com.amap.api.maps, 3D map 10.0.800), whose map engine is native ARM code that can't run here: a marker on the map, with its attached object, info window and animation.
package com.amap.api.maps.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

/**
 * Changes to options, position or rotation call map.refresh() so the map redraws. startAnimation()
 * runs a 0-to-1 ValueAnimator, and on each frame the Animation writes into the transform array
 * that getAnimationTransform() returns uncopied. When the animator ends, FILL_MODE_BACKWARDS
 * resets that array to scale 1 and rotation 0; otherwise the last frame stays.
 */
public final class Marker {
    private final AMap map;
    private MarkerOptions options;
    private LatLng position;
    private float rotateAngle;
    private Object object;
    private Animation animation;
    private ValueAnimator animator;
    /** Scale x, scale y and rotation the running animation adds. */
    private final float[] transform = {1f, 1f, 0f};

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        setMarkerOptions(options);
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
        position = options.getPosition();
        map.refresh();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.refresh();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** Degrees, counter-clockwise from north. */
    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        map.refresh();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }

    public void remove() {
        if (animator != null) {
            animator.cancel();
        }
        map.removeOverlay(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        if (animator != null) {
            animator.cancel();
        }
        final Animation a = animation;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(a.getDuration());
        animator.setRepeatCount(a.getRepeatCount());
        if (a.getInterpolator() != null) {
            animator.setInterpolator(a.getInterpolator());
        }
        animator.addUpdateListener(v -> {
            a.transform(v.getAnimatedFraction(), transform);
            map.refresh();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (a.getFillMode() == Animation.FILL_MODE_BACKWARDS) {
                    transform[0] = 1f;
                    transform[1] = 1f;
                    transform[2] = 0f;
                    map.refresh();
                }
            }
        });
        animator.start();
        return true;
    }

    /** Scale x, scale y and added rotation of the running (or last) animation. */
    public float[] getAnimationTransform() {
        return transform;
    }
}
