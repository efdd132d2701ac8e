/*
 * Builds one enter animation in which the view slides vertically from an offset of slidePixels to
 * its own position while fading from transparent to opaque, both over 500 ms.
 */
package app.util;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * This class provides utility functions for creation of different animations
 * 
 */
public class AnimationFactory {

	/**
	 * Utility function to create a vertical slide-in & fade-in animation
	 * 
	 * @return AnimationSet of 2 animations
	 */
	public static Animation createSlideFadeAnimation(Context ctx, int slidePixels) {
	    AnimationSet animSet = new AnimationSet(ctx, null);
	    // Fill-after keeps the view at its final position and full opacity once the set ends, so
	    // it does not snap back.
	    animSet.setFillAfter(true);

	    // A positive slidePixels starts the view below its place; for example, 100 moves it up 100
	    // pixels into place.
	    Animation slideAnimation = new TranslateAnimation(0.0F, 0.0F, slidePixels, 0.0F);
	    slideAnimation.setDuration(500L);

	    animSet.addAnimation(slideAnimation);

	    Animation fadeAnimation = new AlphaAnimation(0.0F, 1.0F);
	    fadeAnimation.setDuration(500L);
	    animSet.addAnimation(fadeAnimation);
	    return animSet;
	}
}
