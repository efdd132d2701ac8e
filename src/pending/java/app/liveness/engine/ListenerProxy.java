/*
 * Wraps a liveness listener so that each callback is posted as a task to the shared TaskExecutor
 * instead of being called directly. setListener(null) detaches it. Both the posting methods and
 * the tasks check for null, so callbacks after detaching are dropped.
 */
package app.liveness.engine;

import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceOcclusion;

import java.util.List;

import app.liveness.engine.task.TaskExecutor;

/**
 * EN:Listener proxy dispatching callbacks through the task executor.
 *
 * CN:监听代理类，通过任务执行器返回数据
 *
 */
public class ListenerProxy implements LivenessListener {
    /**
     * EN:Listener instance
     *
     * CN:监听类对象实例
     */
    public LivenessListener mListener;

    public ListenerProxy(LivenessListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onResult(ResultCode resultCode, byte[] bestImage, List<byte[]> images, Rect crop) {
        if (mListener != null) {
            // This check only skips posting. The task checks again when it runs, because the
            // listener may be cleared in between.
            TaskExecutor.getInstance().execute(new ResultTask(this, resultCode, bestImage, images, crop));
        }
    }

    @Override
    public void onInitSuccess() {
        if (mListener != null) {
            TaskExecutor.getInstance().execute(new SuccessTask(this));
        }
    }

    /**
     * LivenessEngine.cancel passes null here to silence tasks that are already queued.
     */
    public void setListener(LivenessListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onError(ResultCode errorCode) {
        if (mListener != null) {
            TaskExecutor.getInstance().execute(new ErrorTask(this, errorCode));
        }
    }

    @Override
    public void onFaceState(int faceState, FaceOcclusion occlusion, int distance) {
        if (mListener != null) {
            TaskExecutor.getInstance().execute(new StateTask(this, faceState, occlusion, distance));
        }
    }
}
