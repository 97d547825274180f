/*
 * Checks Main's category drawer and the state it keeps across restarts. The position in MENUS is
 * the category number, which is stored under "pagina" in the "pagina" preferences, while the
 * pager's tab is stored under "pestana". Calling start again builds a new Main that must restore
 * both.
 */
package com.fenlarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.evraren.fenlarix.R;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainTest extends AppTest {
	/**
	 * A category's position here is the value expected under the "pagina" key.
	 */
	static final int[] MENUS = {R.id.menu_calculo, R.id.menu_geometria, R.id.menu_calculadora,
			R.id.menu_estadistica};

	List<String> titulos() {
		List<String> t = new ArrayList<String>();
		for (int i = 0; i < adapter().getCount(); i++) t.add(adapter().getPageTitle(i).toString());
		return t;
	}

	SharedPreferences guardado() {
		return main.getSharedPreferences("pagina", Context.MODE_PRIVATE);
	}

	void assertMarcado(int categoria) {
		// Only the chosen item's seleccionado marker may be visible; every other item must show
		// INVISIBLE.
		for (int i = 0; i < MENUS.length; i++)
			assertEquals(i == categoria ? View.VISIBLE : View.INVISIBLE,
					main.findViewById(MENUS[i]).findViewById(R.id.seleccionado).getVisibility());
	}

	@Test
	public void startsOnCalculoWithItsEightPages() {
		assertEquals(Arrays.asList("Ecuación de 2º grado", "Raíces", "Porcentajes", "MCD y MCM",
				"Fracciones", "Potencias", "Regla de tres", "Sistema de ecuaciones"), titulos());
		assertEquals(0, pager.getCurrentItem());
		assertTrue("the pages have room", pager.getHeight() > 0);
		assertMarcado(0);
	}

	@Test
	public void drawerShowsEachCategoryMarksAndStoresIt() {
		// Entry 0 is never read; the loop covers categories 1 to 3, and Cálculo is checked by its
		// page count afterwards.
		List<List<String>> esperado = Arrays.asList(null, Arrays.asList("Pitágoras"),
				Arrays.asList("Calculadora"), Arrays.asList("Media", "Combinatoria"));
		for (int categoria : new int[] {1, 2, 3}) {
			categoria(MENUS[categoria]);
			assertEquals(esperado.get(categoria), titulos());
			assertMarcado(categoria);
			// The −1 default makes a missing key fail the check instead of matching category 0.
			assertEquals(categoria, guardado().getInt("pagina", -1));
		}
		categoria(MENUS[0]);
		assertEquals(8, adapter().getCount());
		assertMarcado(0);
		assertEquals(0, guardado().getInt("pagina", -1));
	}

	@Test
	public void restartReturnsToStoredCategoryAndTab() {
		categoria(R.id.menu_estadistica);
		pager.setCurrentItem(1);
		// The tab is stored as soon as the page changes, with no restart needed.
		assertEquals(1, guardado().getInt("pestana", -1));

		start();
		assertEquals(Arrays.asList("Media", "Combinatoria"), titulos());
		assertEquals(1, pager.getCurrentItem());
		assertMarcado(3);
	}

	@Test
	public void homeButtonOpensTheDrawer() {
		View drawer = main.findViewById(R.id.left_drawer);
		assertFalse(main.mDrawerLayout.isDrawerOpen(drawer));
		// true means Main handled the home item.
		assertTrue(main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		// The drawer slides in as frames are drawn; Robolectric draws none, so run its scroll.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		main.mDrawerLayout.computeScroll();
		idle();
		assertTrue(main.mDrawerLayout.isDrawerOpen(drawer));
	}
}
