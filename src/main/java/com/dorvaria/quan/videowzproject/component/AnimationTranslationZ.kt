/*
 * Builds each frame's matrix from a Camera translation along Z, pivoted on the view centre
 * captured in initialize.
 */
package com.dorvaria.quan.videowzproject.component

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * 按压效果：沿 Z 轴推远再拉回（Camera 平移）
 */
class AnimationTranslationZ : Animation() {

    private val camera = Camera()
    private var centerX = 0f
    private var centerY = 0f

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        centerX = width / 2f
        centerY = height / 2f
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // z rises from 0 to 1 over the first half and falls back over the second: at 0.25 and 0.75
        // it is 0.5, peaking at 1, or 100 units, at 0.5.
        val z = if (interpolatedTime < 0.5f) interpolatedTime * 2 else (1 - interpolatedTime) * 2
        camera.save()
        camera.translate(0f, 0f, z * 100f)
        camera.getMatrix(t.matrix)
        camera.restore()
        t.matrix.preTranslate(-centerX, -centerY)
        t.matrix.postTranslate(centerX, centerY)
    }
}
