/*
 * Runs one of seven fraction operations, chosen by a spinner, on a left and a right fraction typed
 * as integers, and writes the answer into the numeradorSuma and denominadorSuma labels. calcular
 * reads the four inputs and skips the right pair when only the left fraction is simplified
 * (position 4), and the left pair for position 5. Sums and differences use mcm for the common
 * denominator, and simplifications use mcd. Every error, including int overflow from the exact
 * arithmetic, ends in the catch, which shows it as a short Toast.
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
 * Clase que realiza operaciones con fracciones y mcd y mcm
 */

public class Fracciones extends FragmentBase {

	private EditText nIzq, dIzq, nDer, dDer;
	private TextView nSuma, dSuma, nProducto, dProducto, nDivision, dDivision, nResta, dResta;

	@Override
	protected int getLayoutId() {
		return R.layout.fracciones;
	}

	@Override
	protected void cambiarFuentes() {
		((TextView) view.findViewById(R.id.textView1))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.TextView01))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.TituloSoluciones))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.numeradorIzq))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.numeradorDer))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.denominadorDer))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.denominadorIzq))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.numeradorSuma))
				.setTypeface(Main.fuenteNegrita);
		((TextView) view.findViewById(R.id.denominadorSuma))
				.setTypeface(Main.fuenteNegrita);
	}

	@Override
	protected void cargarEditTexts() {
		editTexts.add((EditText) view.findViewById(R.id.numeradorIzq));
		editTexts.add((EditText) view.findViewById(R.id.numeradorDer));
		editTexts.add((EditText) view.findViewById(R.id.denominadorIzq));
		editTexts.add((EditText) view.findViewById(R.id.denominadorDer));
	}

	public void calcular() {
		try {

			nIzq = (EditText) view.findViewById(R.id.numeradorIzq);
			dIzq = (EditText) view.findViewById(R.id.denominadorIzq);
			nDer = (EditText) view.findViewById(R.id.numeradorDer);
			dDer = (EditText) view.findViewById(R.id.denominadorDer);
			
			nSuma = (TextView) view.findViewById(R.id.numeradorSuma);
			dSuma = (TextView) view.findViewById(R.id.denominadorSuma);

			
			int op = ((Spinner)view.findViewById(R.id.spOpFracciones)).getSelectedItemPosition();
			int n = 0, d = 0, N = 0, D = 0;

			String StringnIzq = nIzq.getText().toString();
			// An empty field is an error only when the chosen operation uses that fraction.
			// Operands left unread stay 0.
			if (StringnIzq.equals("") && op!=5) {
				throw new Exception(getString(R.string.MissTerm));
			}
			if(op!=5)
				n = Integer.parseInt(StringnIzq);

			String StringdIzq = dIzq.getText().toString();
			if (StringdIzq.equals("") && op!=5) {
				throw new Exception(getString(R.string.MissTerm));
			}
			if(op!=5)
				d = Integer.parseInt(StringdIzq);

			String StringnDer = nDer.getText().toString();
			if (StringnDer.equals("") && op!=4) {
				throw new Exception(getString(R.string.MissTerm));
			}
			if(op!=4)
				N = Integer.parseInt(StringnDer);

			String StringdDer = dDer.getText().toString();
			if (StringdDer.equals("") && op!=4) {
				throw new Exception(getString(R.string.MissTerm));
			}
			if (op!=4)
				D = Integer.parseInt(StringdDer);

			switch (op) {

			case 0:
				// Suma de fracciones
				int ResultadodSuma = mcm(d, D);
				// Both numerators are scaled to the least common multiple. Example 1/4 + 1/6: mcm
				// = 12, then 12/4*1 + 12/6*1 = 5, giving 5/12. The result is not reduced, and a
				// zero denominator makes mcm throw.
				int ResultadonSuma = Math.addExact(Math.multiplyExact(ResultadodSuma / d, n), Math.multiplyExact(ResultadodSuma / D, N));
				nSuma.setText(String.valueOf(ResultadonSuma));
				dSuma.setText(String.valueOf(ResultadodSuma));
			
				break;

			case 1:
				// Resta de fracciones
				int ResultadodResta = mcm(d, D);
				// Uses the same scaling as the sum: 1/4 - 1/6 gives 3 - 2 = 1 over 12.
				int ResultadonResta = Math.subtractExact(Math.multiplyExact(ResultadodResta / d, n), Math.multiplyExact(ResultadodResta / D, N));
				nSuma.setText(String.valueOf(ResultadonResta));
				dSuma.setText(String.valueOf(ResultadodResta));
				
				break;
			// Multiplies straight across without reducing, so 2/3 * 3/4 shows 6/12.
			case 2:
				// Producto de fracciones
				int ResultadonProducto = Math.multiplyExact(n, N);
				int ResultadodProducto = Math.multiplyExact(d, D);
				nSuma.setText(String.valueOf(ResultadonProducto));
				dSuma.setText(String.valueOf(ResultadodProducto));
				
				break;
			// Divides by multiplying by the flipped right fraction: 1/2 ÷ 3/4 gives 1*4 over 2*3,
			// which is 4/6 and is not reduced. A zero N is written as a 0 denominator.
			case 3:
				// División de fracciones
				int ResultadonDivision = Math.multiplyExact(n, D);
				int ResultadodDivision = Math.multiplyExact(d, N);
				nSuma.setText(String.valueOf(ResultadonDivision));
				dSuma.setText(String.valueOf(ResultadodDivision));
				
				break;
				
			// Divides both terms by their mcd. This mcd keeps signs, so mcd(4, -6) returns -2 and
			// 4/-6 shows as -2/3. For 0/0, mcd returns 0 and the division throws.
			case 4:
				// Simplif fracción A
				int divisorComunA = mcd(n, d);
				((TextView) view.findViewById(R.id.numeradorSuma))
						.setText(String.valueOf(n / divisorComunA));
				((TextView) view.findViewById(R.id.denominadorSuma))
						.setText(String.valueOf(d / divisorComunA));
				break;

			case 5:
				// Simplif fracción B
				int divisorComunB = mcd(N, D);
				((TextView) view.findViewById(R.id.numeradorSuma))
						.setText(String.valueOf(N / divisorComunB));
				((TextView) view.findViewById(R.id.denominadorSuma))
						.setText(String.valueOf(D / divisorComunB));
				break;

			// Reduces both fractions and compares their terms, so 2/4 and 3/6 both become 1/2. The
			// verdict is thrown so that the catch shows it as a Toast, and the result labels are
			// left untouched.
			case 6:
				// Fracciones equivalentes
				int comunA = mcd(n, d);
				int comunB = mcd(N, D);
				int numA = n / comunA;
				int denA = d / comunA;
				int numB = N / comunB;
				int denB = D / comunB;

				if (numA == numB && denA == denB)
					throw new Exception(getString(R.string.AreEq));
				else
					throw new Exception(getString(R.string.NotEq));
			}
		} catch (Exception e) {
			Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	public void limpiar() {
		((TextView) view.findViewById(R.id.denominadorDer)).setText("");
		((TextView) view.findViewById(R.id.denominadorIzq)).setText("");
		((TextView) view.findViewById(R.id.denominadorSuma)).setText("");
		((TextView) view.findViewById(R.id.numeradorDer)).setText("");
		((TextView) view.findViewById(R.id.numeradorIzq)).setText("");
		((TextView) view.findViewById(R.id.numeradorSuma)).setText("");
	}
	
	/**
	 * Counts up in multiples of the larger absolute value until both numbers divide it, e.g. 4 and
	 * 6: tries 6, then 12, and returns 12. A multiple past the int range throws ArithmeticException.
	 */
	public int mcm(int numero1, int numero2){
		if(numero1< 0) numero1 = -numero1;
		if(numero2 < 0) numero2 = -numero2;
		int mayor = numero1 > numero2 ? numero1 : numero2;
		int contador = mayor;
		// A zero operand makes the modulo throw ArithmeticException, and callers let that
		// exception reach their Toast.
		while(mayor % numero1 != 0 || mayor % numero2 != 0){
			mayor = Math.addExact(mayor, contador);
		}
		return mayor;
	}

	/**
	 * Uses Euclid's algorithm: mcd(12, 18) -> mcd(18, 12) -> mcd(12, 6) -> mcd(6, 0) = 6. The sign
	 * of the result follows the last nonzero remainder, not the absolute values of the inputs.
	 */
	public int mcd(int a, int b) {
		return b != 0 ? mcd(b, a % b) : a;
	}

}
