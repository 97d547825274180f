/*
 * Combines two powers, baseA^expA and baseB^expB, by the power laws and writes the resulting base
 * and exponent to two labels. calcular parses the four fields as floats. A spinner chooses
 * multiplication at position 0 and division at any other position. Equal bases combine their
 * exponents, equal exponents combine their bases, and anything else is rejected with a message
 * shown as a short Toast. limpiar empties both inputs and results.
 */
package com.fenlarix.calculo;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

/**
 * Clase que resuelve operaciones con potencias
 */

public class Potencias extends FragmentBase {

	@Override
	protected int getLayoutId() {
		return R.layout.potencias;
	}

	@Override
	protected void cambiarFuentes() {
		((TextView) view.findViewById(R.id.textView1))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.TextView01))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.TextView04))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtPotenciaA))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtPotenciaB))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtExpA))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtExpB))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtPotenciaR))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.txtExpR))
				.setTypeface(Main.fuenteNegrita);
	}

	@Override
	protected void cargarEditTexts() {
		editTexts.add((EditText) view.findViewById(R.id.txtPotenciaA));
		editTexts.add((EditText) view.findViewById(R.id.txtPotenciaB));
		editTexts.add((EditText) view.findViewById(R.id.txtExpA));
		editTexts.add((EditText) view.findViewById(R.id.txtExpB));
	}

	@Override
	public void calcular() {
		try {

			String sba = ((TextView) view.findViewById(R.id.txtPotenciaA))
					.getText().toString();
			// Each field is checked and parsed in turn, so the first empty one stops calcular with
			// MissBase or MissExp.
			if (sba.equals(""))
				throw new Exception(getString(R.string.MissBase));
			float basea = Float.parseFloat(sba);

			String sea = ((TextView) view.findViewById(R.id.txtExpA)).getText()
					.toString();
			if (sea.equals(""))
				throw new Exception(getString(R.string.MissExp));
			float expa = Float.parseFloat(sea);

			String sbb = ((TextView) view.findViewById(R.id.txtPotenciaB))
					.getText().toString();
			if (sbb.equals(""))
				throw new Exception(getString(R.string.MissBase));
			float baseb = Float.parseFloat(sbb);

			String seb = ((TextView) view.findViewById(R.id.txtExpB)).getText()
					.toString();
			if (seb.equals(""))
				throw new Exception(getString(R.string.MissExp));
			float expb = Float.parseFloat(seb);

			// Results print through float-to-string concatenation, so an exponent of 7 appears as
			// 7.0.
			float baser;
			float expr;

			// Exact float equality picks the law, and this branch wins when both bases and
			// exponents match. Example 2^3 and 2^4: multiplying gives 2^7, dividing gives 2^-1.
			if (basea == baseb) {
				baser = basea;
				if (((Spinner) view.findViewById(R.id.spOperacionesPotencias))
						.getSelectedItemPosition() == 0) {
					expr = expa + expb;
				} else {
					expr = expa - expb;
				}
			} else if (expa == expb) {
				expr = expa;
				if (((Spinner) view.findViewById(R.id.spOperacionesPotencias))
						.getSelectedItemPosition() == 0) {
					baser = basea * baseb;
				} else {
					baser = basea / baseb;
				}
			} else {
				// Reached only when neither the bases nor the exponents match, as with 2^3 and
				// 5^4.
				throw new Exception(getString(R.string.SameBaseAndExp));
			}
			((TextView) view.findViewById(R.id.txtPotenciaR)).setText(baser
					+ "");
			((TextView) view.findViewById(R.id.txtExpR)).setText(expr + "");

		} catch (Exception e) {
			Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	public void limpiar() {
		((TextView) view.findViewById(R.id.txtPotenciaA)).setText("");
		((TextView) view.findViewById(R.id.txtPotenciaB)).setText("");
		((TextView) view.findViewById(R.id.txtExpA)).setText("");
		((TextView) view.findViewById(R.id.txtExpB)).setText("");
		((TextView) view.findViewById(R.id.txtPotenciaR)).setText("");
		((TextView) view.findViewById(R.id.txtExpR)).setText("");

	}

}
