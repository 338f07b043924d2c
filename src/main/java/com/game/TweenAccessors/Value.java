/*
 * Holds one mutable float, starting at 1, behind accessors.
 */
package com.game.TweenAccessors;

public class Value {

    private float val = 1;

    public float getValue() {
        return val;
    }

    public void setValue(float newVal) {
        val = newVal;
    }
}
