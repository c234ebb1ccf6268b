/*
 * Dialog created with the given theme whose window requests no title bar.
 */
package cn.com.meldaren;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class MyDialog extends Dialog{
	public MyDialog(Context context,int hTheme) {
		super(context,hTheme);
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	}

}
