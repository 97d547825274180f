/*
 * Solves a*x² + b*x + c = 0 with the quadratic formula from three input fields and writes both
 * roots to two labels. calcular parses the fields in order and computes the discriminant root once
 * for both roots. Any failure's message is shown as a short Toast instead of results. limpiar
 * empties only the inputs, so the last roots stay shown.
 */
package com.fenlarix.calculo;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

/**
 * Clase que resuelve las ecuaciones de segundo grado
 */

public class Ecuacion2Grado extends FragmentBase {

	@Override
	protected int getLayoutId() {
		return R.layout.ecuacion2grado;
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
		((TextView) view.findViewById(R.id.txtA)).setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtB)).setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtC)).setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.f2x1)).setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.f2x2)).setTypeface(Main.fuenteNegrita);
	}

	@Override
	protected void cargarEditTexts() {
		editTexts.add((EditText) view.findViewById(R.id.txtA));
		editTexts.add((EditText) view.findViewById(R.id.txtB));
		editTexts.add((EditText) view.findViewById(R.id.txtC));
	}

	public void calcular() {
		try {
			String sa = ((TextView) view.findViewById(R.id.txtA)).getText()
					.toString();
			// Empty fields are checked before parsing so the user sees the MissTerm text. Text
			// that is not a number still throws NumberFormatException, and the catch shows that
			// exception's message.
			if (sa.equals(""))
				throw new Exception(getString(R.string.MissTerm));
			float a = Float.parseFloat(sa);
			String sb = ((TextView) view.findViewById(R.id.txtB)).getText()
					.toString();
			if (sb.equals(""))
				throw new Exception(getString(R.string.MissTerm));
			float b = Float.parseFloat(sb);
			String sc = ((TextView) view.findViewById(R.id.txtC)).getText()
					.toString();
			if (sc.equals(""))
				throw new Exception(getString(R.string.MissTerm));
			float c = Float.parseFloat(sc);
			double bcuadrado = Math.pow(b, 2);
			double cuatroporaporc = 4 * a * c;
			// A negative discriminant gives NaN here, so both roots print as NaN. A zero a divides
			// by zero in double arithmetic, which yields Infinity or NaN rather than an exception.
			double raiz = Math.sqrt(bcuadrado - cuatroporaporc);

			double sumapositiva = -b + raiz;
			double x1 = sumapositiva / (2 * a);

			double sumanegativa = -b - raiz;
			double x2 = sumanegativa / (2 * a);

			// Truncated copies decide the display form, so a whole root prints without decimals.
			// Example a=1, b=-3, c=2: raiz = sqrt(9 - 8) = 1, x1 = (3 + 1) / 2 = 2.0 is shown as
			// 2, and x2 = 1.0 is shown as 1. A root of 0.5 truncates to 0, differs from 0.5, and
			// is shown as 0.5.
			int ix1 = (int) x1;
			int ix2 = (int) x2;

			((TextView) view.findViewById(R.id.f2x1))
					.setText("x1 = "
							+ (ix1 == x1 ? String.valueOf(ix1)
									: String.valueOf(x1)));
			((TextView) view.findViewById(R.id.f2x2))
					.setText("x2 = "
							+ (ix2 == x2 ? String.valueOf(ix2)
									: String.valueOf(x2)));

		} catch (Exception e) {
			Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	public void limpiar() {
		((TextView) view.findViewById(R.id.txtA)).setText("");
		((TextView) view.findViewById(R.id.txtB)).setText("");
		((TextView) view.findViewById(R.id.txtC)).setText("");
	}

}
