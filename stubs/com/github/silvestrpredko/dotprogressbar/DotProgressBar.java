// Stand-in for the DotProgressBar library's animated "loading dots" view: a plain View the app shows and hides.
package com.github.silvestrpredko.dotprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DotProgressBar extends View {
    public DotProgressBar(Context context) { super(context); }
    public DotProgressBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
