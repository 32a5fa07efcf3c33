/*
 * Drives a legacy Camera preview from the surface lifecycle: surfaceCreated opens the camera
 * facing currentCameraType, surfaceChanged restarts the preview, and surfaceDestroyed releases it.
 * mCamera holds the only open camera, and every public method returns early while it is null, so
 * calls made before the surface exists or after it is destroyed do nothing. currentCameraType
 * changes only after a camera has been opened and configured, and flashLightOpen tracks the torch
 * of the camera that is currently open.
 */
package com.eltevel.commlibrary.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.eltevel.commlibrary.utils.LogUtils;

import java.util.List;

/**
 * 相机预览：Surface 创建后打开当前摄像头并预览，销毁时释放。
 * currentCameraType 为 Camera.CameraInfo 的朝向（0 后置，1 前置）。
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraSurfaceView";
    private Camera mCamera;
    private Integer currentCameraType = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean flashLightOpen = false;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this registration the surface callbacks never run and the camera is never
        // opened.
        getHolder().addCallback(this);
    }

    public Integer getCurrentCameraType() {
        return currentCameraType;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(currentCameraType);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera(int facing) {
        // Any open camera is released first, because Camera.open fails on a camera that is already
        // in use.
        releaseCamera();
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Takes the first camera whose facing matches the request.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    mCamera = Camera.open(i);
                    break;
                }
            }
            if (mCamera == null) {
                // With no match, Camera.open() opens the first back-facing camera or returns null,
                // so facing is recorded as back; a request for the front camera on a device
                // without one therefore keeps the back camera.
                mCamera = Camera.open();
                facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            }
            if (mCamera == null) return;
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only when it is listed, because setParameters fails on
            // unsupported values.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            parameters.setPictureFormat(android.graphics.ImageFormat.JPEG);
            mCamera.setParameters(parameters);
            // The fixed 90 degree rotation suits a portrait display.
            mCamera.setDisplayOrientation(90);
            currentCameraType = facing;
            // A newly opened camera starts with the torch off, so the flag is reset to match.
            flashLightOpen = false;
            startPreview();
        } catch (Exception e) {
            LogUtils.INSTANCE.e(TAG, "打开相机失败" + e);
        }
    }

    /**
     * 开始（或在拍照后重新开始）预览
     */
    public void startPreview() {
        if (mCamera == null) return;
        try {
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (Exception e) {
            LogUtils.INSTANCE.e(TAG, "预览失败" + e);
        }
    }

    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (mCamera == null) return;
        mCamera.takePicture(shutter, raw, jpeg);
    }

    /**
     * 切换前后摄像头
     */
    public void changeCamera() {
        openCamera(currentCameraType == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * 开关闪光灯，返回切换后是否打开
     */
    public boolean changeCameraFlashLight() {
        if (mCamera == null) return false;
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) return false;
        // The flag flips only when torch mode is supported; otherwise the state is unchanged and
        // false is returned.
        flashLightOpen = !flashLightOpen;
        parameters.setFlashMode(flashLightOpen ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        return flashLightOpen;
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The preview is stopped before release, and mCamera is cleared so later calls return
            // early.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
