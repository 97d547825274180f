/*
 * Computes the greatest common divisor and least common multiple of two typed integers and writes
 * each after its label text. calcular parses both fields, then calls mcd and mcm. Any empty field,
 * parse failure or arithmetic exception is shown as a short Toast. limpiar empties the inputs and
 * resets both labels to their text followed by " = ".
 */
package com.fenlarix.calculo;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

/**
 * Clase que realiza el cálculo del MCD y MCM de dos números
 */

public class Mcdmcm extends FragmentBase {

	@Override
	protected int getLayoutId() {
		return R.layout.mcdmcm;
	}

	@Override
	protected void cambiarFuentes() {
		((TextView) view.findViewById(R.id.textView1))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.TextView01))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.TextView04))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtMcd))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtMcm))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtMcdA))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtMcdB))
				.setTypeface(Main.fuenteNegrita);
	}

	@Override
	protected void cargarEditTexts() {
		editTexts.add((EditText) view.findViewById(R.id.txtMcdA));
		editTexts.add((EditText) view.findViewById(R.id.txtMcdB));
	}

	@Override
	public void calcular() {
		try {
			String sa = ((TextView) view.findViewById(R.id.txtMcdA)).getText()
					.toString();
			if (sa.equals(""))
				throw new Exception(getString(R.string.MissTerm));
			int a = Integer.parseInt(sa);
			String sb = ((TextView) view.findViewById(R.id.txtMcdB)).getText()
					.toString();
			if (sb.equals(""))
				throw new Exception(getString(R.string.MissTerm));
			// mcd runs and its label is set before mcm is called. With 0 and 5, the label becomes
			// "MCD = 5" and then mcm's modulo by zero throws, so the MCM label keeps its old text.
			int b = Integer.parseInt(sb);
			((TextView) view.findViewById(R.id.txtMcd))
					.setText(getString(R.string.textMCD) + " = " + mcd(a, b));
			((TextView) view.findViewById(R.id.txtMcm))
					.setText(getString(R.string.textMCM) + " = " + mcm(a, b));
		} catch (Exception e) {
			Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void limpiar() {
		((TextView) view.findViewById(R.id.txtMcdA)).setText("");
		((TextView) view.findViewById(R.id.txtMcdB)).setText("");
		((TextView) view.findViewById(R.id.txtMcd)).setText(getString(R.string.textMCD) + " = ");
		((TextView) view.findViewById(R.id.txtMcm)).setText(getString(R.string.textMCM) + " = ");

	}

	/**
	 * Same stepping as in Fracciones: 4 and 10 tries 10, then 20, and returns 20. A multiple past
	 * the int range throws ArithmeticException.
	 */
	public int mcm(int numero1, int numero2) {
		if (numero1 < 0)
			numero1 = -numero1;
		if (numero2 < 0)
			numero2 = -numero2;
		int mayor = numero1 > numero2 ? numero1 : numero2;
		int contador = mayor;
		// A zero in either number throws ArithmeticException from the modulo. Two zeros do the
		// same, since mayor starts at 0.
		while (mayor % numero1 != 0 || mayor % numero2 != 0) {
			mayor = Math.addExact(mayor, contador);
		}
		return mayor;
	}

	public int mcd(int a, int b) {
		// Unlike the Fracciones copy, the base case takes the absolute value, so mcd(4, -6)
		// returns 2 rather than -2.
		return b != 0 ? mcd(b, a % b) : Math.abs(a);
	}


}
