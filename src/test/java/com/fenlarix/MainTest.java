package com.fenlarix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainTest extends AppTest {

	List<String> titulos() {
		List<String> t = new ArrayList<String>();
		for (int i = 0; i < adapter().getCount(); i++) t.add(adapter().getPageTitle(i).toString());
		return t;
	}

	@Test
	public void startsOnCalculoWithItsEightPages() {
		assertEquals(Arrays.asList("Ecuación de 2º grado", "Raíces", "Porcentajes", "MCD y MCM",
				"Fracciones", "Potencias", "Regla de tres", "Sistema de ecuaciones"), titulos());
		assertEquals(0, pager.getCurrentItem());
	}
}
