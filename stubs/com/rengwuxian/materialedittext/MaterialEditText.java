// Stand-in for the MaterialEditText library's styled text field: an ordinary AppCompat EditText.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Draws no floating label or underline, unlike the library's field.
 */
public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) { super(context); }
    public MaterialEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
