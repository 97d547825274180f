/*
 * Applies a percentage to a value in one of three ways chosen by a spinner: the percentage of the
 * value, the value minus it, or the value plus it. calcular reads both fields as floats, computes
 * the result and writes it with two decimals to the solution label. Errors, including the
 * missing-value and missing-percentage messages, are shown as a short Toast.
 */
package com.fenlarix.calculo;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

import java.text.DecimalFormat;

/**
 * Esta clase realiza los cálculos de los porcentajes solicitados por el usuario
 */

public class Porcentajes extends FragmentBase {

	/**
	 * Assigned only by calcular and limpiar, and each of them looks these views up again before
	 * using them.
	 */
	private EditText etValor;
	private EditText etPorcentaje;
	private TextView tvSolucionPorcentajes;

	@Override
	protected int getLayoutId() {
		return R.layout.porcentajes;
	}

	@Override
	protected void cambiarFuentes() {
		((TextView) view.findViewById(R.id.tvValor))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.tvPorcentaje))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.tvSolucion))
				.setTypeface(Main.fuenteNegrita);
	}

	@Override
	protected void cargarEditTexts() {
		editTexts.add((EditText) view.findViewById(R.id.etValor));
		editTexts.add((EditText) view.findViewById(R.id.etPorcentaje));
	}

	public void calcular() {
		try {
			etValor = (EditText) view.findViewById(R.id.etValor);
			etPorcentaje = (EditText) view.findViewById(R.id.etPorcentaje);
			tvSolucionPorcentajes = (TextView) view
					.findViewById(R.id.tvSolucionPorcentajes);

			String Valor = etValor.getText().toString();
			if (Valor.equals("")) {
				throw new Exception(getString(R.string.MissingValue));
			}
			float FloatValor = Float.parseFloat(Valor);
			String Porcentaje = etPorcentaje.getText().toString();
			if (Porcentaje.equals("")) {
				throw new Exception(getString(R.string.MissingPercentage));
			}
			float FloatPorcentaje = Float.parseFloat(Porcentaje);
			float Solucion;
			// Formats with exactly two decimals, rounds half-even, and uses the default locale's
			// decimal separator.
			DecimalFormat df = new DecimalFormat("0.00");

			// With value 50 and percentage 20, position 0 gives 0.2 * 50 = 10.00, position 1 gives
			// 50 - 10 = 40.00, and any other position gives 60.00.
			if (((Spinner) view.findViewById(R.id.spOptions))
					.getSelectedItemPosition() == 0) // Calcular Porcentaje
			{
				FloatPorcentaje = FloatPorcentaje / 100;
				Solucion = FloatPorcentaje * FloatValor; // Calcular el resultado
				FloatPorcentaje = FloatPorcentaje * 100;

			} else if (((Spinner) view.findViewById(R.id.spOptions))
					.getSelectedItemPosition() == 1) // A descontar
			{
				Solucion = FloatValor - (FloatPorcentaje / 100) * FloatValor; // Calcular
																				// el
																				// resultado

			} else
			// A sumar
			{
				Solucion = FloatValor + (FloatPorcentaje / 100) * FloatValor; // Calcular
																				// el
																				// resultado

			}

			String Resultado = df.format(Solucion);
			tvSolucionPorcentajes.setText(Resultado); // Escribir el resultado

		} catch (Exception e) {
			Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	public void limpiar() {
		// Los únicos campos a manipular son etValor, etPorcentaje, y
		// tvSolucionPorcentajes
		etValor = (EditText) view.findViewById(R.id.etValor);
		etPorcentaje = (EditText) view.findViewById(R.id.etPorcentaje);
		tvSolucionPorcentajes = (TextView) view
				.findViewById(R.id.tvSolucionPorcentajes);

		// The lookups above are needed because the fields are null until calcular has run for the
		// first time.
		etValor.setText(""); // Borramos valor
		etPorcentaje.setText(""); // Borramos Porcentaje
		tvSolucionPorcentajes.setText(""); // Borramos resultado
	}

}
