/*
 * Keypad key that appends its fixed text to the focused field, if one is set.
 */
package com.fenlarix.framework;

import android.view.View;

class textAdder implements View.OnClickListener
{
	String s;
	
	public textAdder(String s)
	{
		this.s=s;
	}
	
	@Override
	public void onClick(View v)
	{
		if(Teclado.editText!=null)
			Teclado.editText.append(s);
	}
}
