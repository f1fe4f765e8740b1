/*
 * Holds a 3x3 float matrix row by row in a nine-element array and uses it as a 2D
 * scale-and-translate transform. getValues and copy hand out fresh arrays, so callers never share
 * the internal one. multiply overwrites this matrix with its product with another, while
 * inverseMatrix returns a new matrix.
 */
package com.ixrotra.new_camera_1906.utils;

public class Matrix3 {

    /**
     * Row-major order; inverseMatrix reads indexes 0 and 4 as the x and y scales and indexes 2 and
     * 5 as the x and y offsets.
     */
    private float[] data = new float[9];

    public Matrix3() {}

    public Matrix3(float[] data) {
        this();
        setValues(data);
    }

    public Matrix3 copy(){
        return new Matrix3(getValues());
    }

    public float[] getValues(){
        float[] values = new float[9];
        System.arraycopy(data,0,values,0,9);
        return values;
    }

    /**
     * Entries 1, 3, 6 and 7 are taken as zero and entry 8 as one. With zoomX 2 and tx 10, the
     * result holds 0.5 and -5, so x' = 16 maps back to 16 * 0.5 - 5 = 3. A zero scale gives an
     * infinite entry.
     */
    public Matrix3 inverseMatrix(){
        float[] mValue = copy().getValues();
        float tempZoomX = mValue[0];
        float tempZoomY = mValue[4];
        //            |1/zoomX      0       tx*-1/zoomX|
        // 逆矩阵 =   |0      1/zoomY   ty*-1/zoomY|
        //            |0      0   1|
        //
        //************推导过程--反向运算************//
        //x'=x*zoomX+tx;
        //x = (x'-tx)/zoomX;
        //x = x' * (1/zoomX) + tx*-1/zoomX
        //y'=y*zoomY+ty;
        //y = (y'-ty)/zoomY;
        //y = y' * (1/zoomY) + ty*-1/zoomY
        mValue[0] = 1 / tempZoomX;
        mValue[1] = 0;
        mValue[2] = -1 * (data[2] / tempZoomX);
        mValue[3] = 0;
        mValue[4] = 1 / tempZoomY;
        mValue[5] = -1 * (data[5] / tempZoomY);
        mValue[6] = 0;
        mValue[7] = 0;
        mValue[8] = 1;
        return new Matrix3(mValue);
    }

    /**
     * 当前矩阵右乘 matrix3，结果写回当前矩阵
     * @param matrix3
     */
    public void multiply(Matrix3 matrix3){
        // Both inputs are copied before any entry of data is written, so later terms use the old
        // values and m.multiply(m) squares m correctly.
        float[] mSelfValue = this.copy().getValues();
        float[] mOtherValue = matrix3.copy().getValues();
        data[0] = mSelfValue[0] * mOtherValue[0] + mSelfValue[1] * mOtherValue[3] + mSelfValue[2] * mOtherValue[6];
        data[1] = mSelfValue[0] * mOtherValue[1] + mSelfValue[1] * mOtherValue[4] + mSelfValue[2] * mOtherValue[7];
        data[2] = mSelfValue[0] * mOtherValue[2] + mSelfValue[1] * mOtherValue[5] + mSelfValue[2] * mOtherValue[8];

        data[3] = mSelfValue[3] * mOtherValue[0] + mSelfValue[4] * mOtherValue[3] + mSelfValue[5] * mOtherValue[6];
        data[4] = mSelfValue[3] * mOtherValue[1] + mSelfValue[4] * mOtherValue[4] + mSelfValue[5] * mOtherValue[7];
        data[5] = mSelfValue[3] * mOtherValue[2] + mSelfValue[4] * mOtherValue[5] + mSelfValue[5] * mOtherValue[8];

        data[6] = mSelfValue[6] * mOtherValue[0] + mSelfValue[7] * mOtherValue[3] + mSelfValue[8] * mOtherValue[6];
        data[7] = mSelfValue[6] * mOtherValue[1] + mSelfValue[7] * mOtherValue[4] + mSelfValue[8] * mOtherValue[7];
        data[8] = mSelfValue[6] * mOtherValue[2] + mSelfValue[7] * mOtherValue[5] + mSelfValue[8] * mOtherValue[8];
    }

    public void println(){
        System.out.println("data--->"+data[0] + "  " + data[1] + "  " + data[2]);
        System.out.println("              "+data[3] + "  " + data[4] + "  " + data[5]);
        System.out.println("              "+data[6] + "  " + data[7] + "  " + data[8]);
    }

    /**
     * Copies values.length entries. Fewer than nine leave the remaining entries unchanged; more
     * than nine throw ArrayIndexOutOfBoundsException.
     */
    public void setValues(float[] values){
        int length = values.length;
        for (int i = 0; i < length; i++){
            data[i] = values[i];
        }
    }
}
