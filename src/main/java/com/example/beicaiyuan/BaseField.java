package com.example.beicaiyuan;

/**
 * Attribute handle of the MyEdt styleable. MyLayoutEditText reads the TypedArray by raw index
 * 0..11, so the attrs of MyEdt must stay declared in that order.
 */
public final class BaseField {
    public static final int[] MyEdt = R.styleable.MyEdt;
}
