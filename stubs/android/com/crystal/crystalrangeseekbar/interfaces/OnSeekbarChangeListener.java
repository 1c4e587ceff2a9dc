package com.crystal.crystalrangeseekbar.interfaces;

/** Stand-in for crystalrangeseekbar's OnSeekbarChangeListener: the single-thumb bar's value changed. */
public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
