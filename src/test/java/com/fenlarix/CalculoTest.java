/*
 * Tests the eight Cálculo pages through the shared keypad. Each test opens a page by its pager
 * position, sets the spinner option before calcular so that operation applies, then checks the
 * result fields or the error toast. A null value leaves its field empty after the clear, which is
 * how the missing-input errors are reached.
 */
package com.fenlarix;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.evraren.fenlarix.R;
import com.fenlarix.framework.FragmentConTeclado;
import com.fenlarix.framework.Teclado;

import org.junit.Test;

import java.util.ArrayList;

/** The keypad and the eight Cálculo pages, typed on Main's keypad. */
public class CalculoTest extends AppTest {

	@Test
	public void keypadTypesDeletesClearsAndCloses() {
		View page = pagina(0);
		View teclado = main.findViewById(R.id.teclado);
		// The keypad stays hidden until a field takes focus.
		assertEquals(View.INVISIBLE, teclado.getVisibility());
		escribir(page, R.id.txtA, "-0123456789.");
		assertEquals(View.VISIBLE, teclado.getVisibility());
		assertEquals("-0123456789.", texto(page, R.id.txtA));
		// borrar removes only the last character, here the trailing ".".
		pulsar(R.id.bt_borrar);
		assertEquals("-0123456789", texto(page, R.id.txtA));
		pulsar(R.id.bt_limpiar);
		assertEquals("", texto(page, R.id.txtA));
		pulsar(R.id.bt_cerrar);
		assertEquals(View.INVISIBLE, teclado.getVisibility());
	}

	@Test
	public void exceptionEscapingCalcularShowsError() {
		// Replacing the keypad's fragment makes bt_ok reach this one; listo returning true lets
		// calcular run, and its exception must end as a toast, not a crash.
		Teclado.setFragment(new FragmentConTeclado() {
			public void calcular() { throw new IllegalStateException(); }
			public void limpiar() {}
			public ArrayList<EditText> getEditTexts() { return null; }
			public boolean listo() { return true; }
		});
		pulsar(R.id.bt_ok);
		assertEquals("Error en el cálculo", toast());
	}

	@Test
	public void ecuacion2Grado() {
		View page = pagina(0);
		int[] abc = {R.id.txtA, R.id.txtB, R.id.txtC};
		// For x² − 3x + 2 the roots are (3 ± 1)/2 = 2 and 1; whole results print without decimals.
		calcular(page, abc, "1", "-3", "2");
		assertEquals("x1 = 2", texto(page, R.id.f2x1));
		assertEquals("x2 = 1", texto(page, R.id.f2x2));
		// For x² − 2, x1 = √2 is printed at full double precision.
		calcular(page, abc, "1", "0", "-2");
		assertEquals("x1 = 1.4142135623730951", texto(page, R.id.f2x1));
		calcular(page, abc, "1", null, "2");
		assertEquals("Falta un término", toast());
	}

	@Test
	public void raices() {
		View page = pagina(1);
		int[] campos = {R.id.txtIndiceA, R.id.txtRaizA, R.id.txtIndiceB, R.id.txtRaizB};
		// Option 0 multiplies roots of equal index: ∛2 · ∛4 = ∛8, so index 3 and radicand 8.
		calcular(page, campos, "3", "2", "3", "4");
		assertEquals("3", texto(page, R.id.txtIndiceR));
		assertEquals("8", texto(page, R.id.txtRaizR));
		opcion(page, R.id.spOperacionesPotencias, 1);
		// Option 1 divides: √8 / √2 leaves radicand 8 / 2 = 4.
		calcular(page, campos, "2", "8", "2", "2");
		assertEquals("4", texto(page, R.id.txtRaizR));
		// Indices 2 and 3 differ, so no result is computed.
		calcular(page, campos, "2", "8", "3", "2");
		assertEquals("Las raíces deben tener el mismo índice", toast());
		calcular(page, campos, "2", null, "2", "2");
		assertEquals("Falta una base", toast());
	}

	@Test
	public void porcentajes() {
		View page = pagina(2);
		int[] campos = {R.id.etValor, R.id.etPorcentaje};
		// 15% of 80 is 12; 80 − 12 = 68; 80 + 12 = 92; each is shown with two decimals.
		String[] esperado = {"12.00", "68.00", "92.00"};
		for (int op = 0; op < 3; op++) {
			opcion(page, R.id.spOptions, op);
			calcular(page, campos, "80", "15");
			assertEquals(esperado[op], texto(page, R.id.tvSolucionPorcentajes));
		}
		calcular(page, campos, null, "15");
		assertEquals("Falta el valor", toast());
	}

	@Test
	public void mcdmcm() {
		View page = pagina(3);
		int[] ab = {R.id.txtMcdA, R.id.txtMcdB};
		// gcd(12, 18) = 6 and lcm = 12 · 18 / 6 = 36.
		calcular(page, ab, "12", "18");
		assertEquals("MCD = 6", texto(page, R.id.txtMcd));
		assertEquals("MCM = 36", texto(page, R.id.txtMcm));
		calcular(page, ab, "12", null);
		assertEquals("Falta un término", toast());
		// A common multiple past the int range is an error, not a wrapped value.
		calcular(page, ab, "99999", "100000");
		assertEquals("integer overflow", toast());
	}

	String fraccion(View page) {
		return texto(page, R.id.numeradorSuma) + "/" + texto(page, R.id.denominadorSuma);
	}

	@Test
	public void fracciones() {
		View page = pagina(4);
		int[] campos = {R.id.numeradorIzq, R.id.denominadorIzq, R.id.numeradorDer, R.id.denominadorDer};
		// For 1/2 and 1/3 in option order: sum 5/6, difference 1/6, product 1/6, quotient 3/2,
		// each reduced.
		String[] esperado = {"5/6", "1/6", "1/6", "3/2"};
		for (int op = 0; op < 4; op++) {
			opcion(page, R.id.spOpFracciones, op);
			calcular(page, campos, "1", "2", "1", "3");
			assertEquals(esperado[op], fraccion(page));
		}
		// Simplifying one side needs only that side.
		opcion(page, R.id.spOpFracciones, 4);
		// Option 4 reduces the left side, 2/4 to 1/2; option 5 reduces the right, 6/9 to 2/3.
		calcular(page, campos, "2", "4", null, null);
		assertEquals("1/2", fraccion(page));
		opcion(page, R.id.spOpFracciones, 5);
		calcular(page, campos, null, null, "6", "9");
		assertEquals("2/3", fraccion(page));
		opcion(page, R.id.spOpFracciones, 6);
		// Cross products 1 · 4 and 2 · 2 are equal, so the fractions are equivalent.
		calcular(page, campos, "1", "2", "2", "4");
		assertEquals("Las fracciones son equivalentes", toast());
		calcular(page, campos, "1", "2", "1", "3");
		assertEquals("Las fracciones no son equivalentes", toast());
		calcular(page, campos, "1", "2", "1", null);
		assertEquals("Falta un término", toast());
		// A common denominator or product past the int range is an error, not a wrapped value.
		for (int op : new int[] {0, 2}) {
			opcion(page, R.id.spOpFracciones, op);
			calcular(page, campos, "1", "99999", "1", "100000");
			// Both operations need 99999 · 100000 as a denominator; the result fields stay empty,
			// so fraccion gives just "/".
			assertEquals("/", fraccion(page));
			assertEquals("integer overflow", toast());
		}
	}

	@Test
	public void potencias() {
		View page = pagina(5);
		int[] campos = {R.id.txtPotenciaA, R.id.txtExpA, R.id.txtPotenciaB, R.id.txtExpB};
		String[][] casos = {{"2", "3", "2", "4"}, {"2", "3", "5", "3"}};
		// Multiplying with a shared base adds exponents, 2^(3+4) = 2^7; with a shared exponent it
		// multiplies bases, 2 · 5 = 10. Dividing gives 2^(3−4) and (2/5)^3 = 0.4^3. Results print
		// as doubles.
		String[][] esperado = {{"2.0^7.0", "10.0^3.0"}, {"2.0^-1.0", "0.4^3.0"}};
		for (int op = 0; op < 2; op++) {
			opcion(page, R.id.spOperacionesPotencias, op);
			for (int c = 0; c < 2; c++) {
				calcular(page, campos, casos[c]);
				assertEquals(esperado[op][c], texto(page, R.id.txtPotenciaR) + "^" + texto(page, R.id.txtExpR));
			}
		}
		// 2^3 and 5^4 share neither base nor exponent.
		calcular(page, campos, "2", "3", "5", "4");
		assertEquals("Las potencias deben tener la misma base o el mismo exponente", toast());
		calcular(page, campos, "2", null, "5", "4");
		assertEquals("Falta un exponente", toast());
	}

	@Test
	public void reglaTres() {
		View page = pagina(6);
		int[] campos = {R.id.ReglaDeTres1, R.id.ReglaDeTres2, R.id.ReglaDeTres3};
		// Direct rule: 10 · 3 / 2 = 15, then 5 · 3 / 2 = 7.5, shown as "7.50". Inverse (option 1):
		// 2 · 10 / 4 = 5.
		calcular(page, campos, "2", "10", "3");
		assertEquals("15", texto(page, R.id.SolucionReglaDeTres));
		calcular(page, campos, "2", "5", "3");
		assertEquals("7.50", texto(page, R.id.SolucionReglaDeTres));
		opcion(page, R.id.spReglaTres, 1);
		calcular(page, campos, "2", "10", "4");
		assertEquals("5", texto(page, R.id.SolucionReglaDeTres));
		calcular(page, campos, "2", "10", null);
		assertEquals("Falta un término", toast());
	}

	@Test
	public void sistemaEcuaciones() {
		View page = pagina(7);
		int[] campos = {R.id.txtX1, R.id.txtY1, R.id.txtR1, R.id.txtX2, R.id.txtY2, R.id.txtR2};
		// x + y = 3 and x − y = 1 give x = 2, y = 1.
		calcular(page, campos, "1", "1", "3", "1", "-1", "1");
		assertEquals("x = 2", texto(page, R.id.txtX3));
		assertEquals("y = 1", texto(page, R.id.txtY3));
		// With no x in the first equation, x comes from the second.
		calcular(page, campos, "0", "2", "3", "1", "1", "4");
		assertEquals("x = 2.50", texto(page, R.id.txtX3));
		assertEquals("y = 1.50", texto(page, R.id.txtY3));
		calcular(page, campos, "1", "1", "3", "1", "-1", null);
		assertEquals("Falta un término", toast());
	}
}
