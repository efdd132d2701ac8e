/*
 * Mutable holder for one frame's face detection: face presence and count, bounding box, pose
 * angles and score, distance and state codes, and captured images.
 */
package app.liveness.engine;

import com.sensetime.senseid.sdk.liveness.silent.type.FaceDistance;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceState;

import java.util.List;

import app.liveness.engine.detector.base.FaceBase;

/**
 * CN:SDK 返回的 DetectFaceResult 类。
 *
 * 用于提供检测人脸返回的 DetectFaceResult 供外部使用。
 *
 */
public final class FaceResult extends FaceBase {
    public boolean hasFace;
    public int faceCount;

    public int left;
    public int top;
    public int right;
    public int bottom;

    public double yaw;
    public double pitch;
    public double roll;
    public double score;

    /**
     * Set by checkFaceDistance to 1, -1 or 0, from the ratio of face size to crop size.
     */
    @FaceDistance public int distance;

    public byte[] image;
    public List<byte[]> frames;

    public FaceOcclusion occlusion;
    @FaceState public int state;
}
