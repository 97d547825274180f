/*
 * Lets the keypad compute, clear, reach a page's input fields and ask whether its view exists.
 */
package com.fenlarix.framework;

import android.widget.EditText;

import java.util.ArrayList;

public interface FragmentConTeclado
{
	public void calcular();
	public void limpiar();
	public ArrayList<EditText> getEditTexts();
	public boolean listo();
}
