/*
 * Declares an empty class with no members or behaviour.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

public class VideoSurveillanceFragment {
}
