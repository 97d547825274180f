/*
 * Covers the pages outside Cálculo. These are Pitágoras under geometry, the calculator, which uses
 * its own button panel rather than the shared keypad, and the statistics pages Media and
 * Combinatoria. Each test picks its drawer category before fetching the page by position.
 */
package com.fenlarix;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evraren.fenlarix.R;

import org.junit.Test;

/** Pitágoras, the calculator and the statistics pages, reached from Main's drawer. */
public class OtrasPaginasTest extends AppTest {

	@Test
	public void pitagorasFillsTheBlankSide() {
		categoria(R.id.menu_geometria);
		View page = pagina(0);
		int[] xyh = {R.id.txtPitaX, R.id.txtPitaY, R.id.txtPitaH};
		// The blank field is the one solved: √(9 + 16) = 5, √(25 − 9) = 4, √(4 − 1) ≈ 1.73. Whole
		// results print bare and others with two decimals.
		calcular(page, xyh, "3", "4", null);
		assertEquals("5", texto(page, R.id.txtPitaH));
		calcular(page, xyh, "3", null, "5");
		assertEquals("4", texto(page, R.id.txtPitaY));
		calcular(page, xyh, null, "1", "2");
		assertEquals("1.73", texto(page, R.id.txtPitaX));
		calcular(page, xyh, null, null, "2");
		assertEquals("Faltan dos términos", toast());
	}

	/**
	 * TECLAS and BOTONES are parallel, so a character's position in TECLAS picks its button: 'r'
	 * is root, 'd' delete, 'c' clear. A character missing from TECLAS gives index −1 and throws.
	 */
	static final String TECLAS = "0123456789.+-*/^r=dc";
	static final int[] BOTONES = {R.id.btnCalc0, R.id.btnCalc1, R.id.btnCalc2, R.id.btnCalc3,
			R.id.btnCalc4, R.id.btnCalc5, R.id.btnCalc6, R.id.btnCalc7, R.id.btnCalc8, R.id.btnCalc9,
			R.id.btnCalcComa, R.id.btnCalcSum, R.id.btnCalcRes, R.id.btnCalcMul, R.id.btnCalcDiv,
			R.id.btnCalcPot, R.id.btnCalcRai, R.id.btnCalcIgual, R.id.btnCalcDel, R.id.btnCalcClear};

	/** Presses the calculator's own buttons, one a character of TECLAS. */
	void calculadora(View page, String teclas) {
		for (char c : teclas.toCharArray())
			page.findViewById(BOTONES[TECLAS.indexOf(c)]).performClick();
	}

	@Test
	public void calculadoraEditsItsDisplay() {
		categoria(R.id.menu_calculadora);
		View page = pagina(0);
		// 'd' drops the last character, the "5".
		calculadora(page, "12.5d");
		assertEquals("12.", texto(page, R.id.txtCalculadora));
		// "=" with no stored operand does nothing.
		calculadora(page, "=");
		assertEquals("12.", texto(page, R.id.txtCalculadora));
		calculadora(page, "c");
		assertEquals("", texto(page, R.id.txtCalculadora));
		// A display that is no number shows an error on an operator or "=" and stays to be mended.
		calculadora(page, ".+");
		assertEquals("Error en el cálculo", toast());
		assertEquals(".", texto(page, R.id.txtCalculadora));
		// 'd' empties the display and 7+ stores 7. The "." then fails on "=" and stays shown, and
		// "d2=" computes 7 + 2 = 9, so the stored operand outlives the failed "=".
		calculadora(page, "d7+.=");
		assertEquals(".", texto(page, R.id.txtCalculadora));
		calculadora(page, "d2=");
		assertEquals("9", texto(page, R.id.txtCalculadora));
	}

	@Test
	public void calculadoraOperators() {
		categoria(R.id.menu_calculadora);
		View page = pagina(0);
		// In "16r2" the second operand is the root's index, so √16 = 4; 7/2 shows its fraction as
		// 3.5.
		String[][] casos = {{"7+2=", "9"}, {"7-2=", "5"}, {"7*2=", "14"}, {"7/2=", "3.5"},
				{"7^2=", "49"}, {"16r2=", "4"}};
		for (String[] caso : casos) {
			calculadora(page, "c" + caso[0]);
			// The typed keys are the assert message, so a failure names its case.
			assertEquals(caso[0], caso[1], texto(page, R.id.txtCalculadora));
		}
	}

	/** Types each value on the keypad and adds it with OK. */
	void anadir(View page, String... valores) {
		for (String n : valores) {
			escribir(page, R.id.txtAdd, n);
			pulsar(R.id.bt_ok);
		}
	}

	@Test
	public void mediaAddsEachValueAndRestartsOnClear() {
		categoria(R.id.menu_estadistica);
		View page = pagina(0);
		// A value that is no number is refused and does not spoil the later ones.
		anadir(page, "-");
		// The toast carries the parse error's own message for "-".
		assertEquals("For input string: \"-\"", toast());
		// Removing the "-" leaves txtAdd empty for the next values.
		pulsar(R.id.bt_borrar);
		anadir(page, "2", "4");
		assertEquals("2, 4, ", texto(page, R.id.txtNumeros));
		assertEquals("3.00", texto(page, R.id.media));
		// For 2 and 4 the mean is 3 and each deviation is ±1; (1 + 1) / (2 − 1) = 2 gives √2 ≈
		// 1.41, the n − 1 form.
		assertEquals("1.41", texto(page, R.id.dt));
		// OK with an empty field adds nothing and reports the missing term.
		pulsar(R.id.bt_ok);
		assertEquals("Falta un término", toast());
		// Clearing restarts the list, so 5 and 7 alone give a mean of 6.
		pulsar(R.id.bt_limpiar);
		anadir(page, "5", "7");
		assertEquals("5, 7, ", texto(page, R.id.txtNumeros));
		assertEquals("6.00", texto(page, R.id.media));
	}

	@Test
	public void combinatoriaComputesEachFilledFormula() {
		categoria(R.id.menu_estadistica);
		View page = pagina(1);
		int[] campos = {R.id.txtV_m, R.id.txtV_n, R.id.txtVR_m, R.id.txtVR_n, R.id.txtP_n, R.id.txtPR_n,
				R.id.txtPR_a, R.id.txtC_m, R.id.txtC_n, R.id.txtCR_m, R.id.txtCR_n};
		// V(5,2) = 5·4 = 20, VR(2,3) = 2³ = 8, P(4) = 4! = 24, PR(4;2) = 4!/2! = 12, C(5,2) = 10,
		// CR(3,2) = C(4,2) = 6, all printed as doubles.
		calcular(page, campos, "5", "2", "2", "3", "4", "4", "2", "5", "2", "3", "2");
		int[] resultados = {R.id.txtV, R.id.txtVR, R.id.txtP, R.id.txtPR, R.id.txtC, R.id.txtCR};
		String[] esperado = {"20.0", "8.0", "24.0", "12.0", "10.0", "6.0"};
		for (int i = 0; i < resultados.length; i++)
			assertEquals(esperado[i], texto(page, resultados[i]));
		// Only filled formulas are computed; a field that is no number stops the rest.
		calcular(page, campos, null, null, null, null, "3", "-", "2", "5", "2", null, null);
		// P(3) = 6 is computed before PR's "-" fails, so C is left empty although 5 and 2 were
		// typed.
		assertEquals("6.0", texto(page, R.id.txtP));
		assertEquals("", texto(page, R.id.txtV));
		assertEquals("", texto(page, R.id.txtC));
		assertEquals("For input string: \"-\"", toast());
	}
}
