package com.wallet.speedpay.component.photo_view;

/**
 * Implemented to get the new rotation and the previous width and height.
 */
interface OnRotateListener {
    /**
     * Callback when a rotation happens
     */
    void onRotate(float rotation, float oldWidth, float oldHeight);
}
