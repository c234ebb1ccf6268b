/*
 * Click listener that cancels the MyDialog it was given when its view is clicked.
 */
package cn.com.meldaren;

import android.view.View;

//点击关闭的按钮事件
class Close implements View.OnClickListener
{
	MyDialog dialog ;
	public Close(MyDialog dia)
	{
		dialog = dia ;
	}
	@Override
	public void onClick(View v) {
		dialog.cancel() ;
	}
}
