/*
 * Base for Robolectric UI tests that builds Main through its full lifecycle and keeps its pager.
 * Its helpers click drawer items, switch pages, type on the app's shared keypad, and read back
 * field text or the latest toast. After any action that posts work to the main looper, idle must
 * run before the result is read, so most helpers call it themselves.
 */
package com.fenlarix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.evraren.fenlarix.R;
import com.fenlarix.framework.FragmentBase;
import com.fenlarix.framework.PageAdapterBase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts Main as the launcher does and drives it as a user would: drawer, pager, keypad. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Each array index equals the digit's value, so escribir picks DIGITS[c - '0']; a character
	 * other than a digit, '.' or '-' gives a wrong index.
	 */
	static final int[] DIGITS = {R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5,
			R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9};

	protected Main main;
	protected ViewPager pager;

	@Before
	public void start() {
		// setup() runs create, start, resume and visible, so the views are laid out before idle
		// drains posted work.
		main = Robolectric.buildActivity(Main.class).setup().get();
		pager = main.pager;
		idle();
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected PageAdapterBase adapter() {
		return (PageAdapterBase) pager.getAdapter();
	}

	/** Picks a category in the drawer. */
	protected void categoria(int menuId) {
		main.findViewById(menuId).performClick();
		idle();
	}

	/** Swipes to a page of the shown category and returns its view. */
	protected View pagina(int position) {
		pager.setCurrentItem(position, false);
		idle();
		// The page's fragment is read from the adapter's list at the same position; the idle
		// before it lets the pager attach that page.
		return ((FragmentBase) adapter().getFragments().get(position)).getView();
	}

	protected void pulsar(int id) {
		main.findViewById(id).performClick();
	}

	/** Focuses a field and types text on the on-screen keypad. */
	protected void escribir(View page, int field, String text) {
		// Focus decides which field the keypad writes to; the keys themselves are Main's views,
		// not the page's.
		page.findViewById(field).requestFocus();
		for (char c : text.toCharArray())
			pulsar(c == '.' ? R.id.bt_punto : c == '-' ? R.id.bt_menos : DIGITS[c - '0']);
	}

	/** Types each field's value; null leaves that field as it is. */
	protected void escribir(View page, int[] fields, String... values) {
		// values must have at least fields.length entries, or indexing throws.
		for (int i = 0; i < fields.length; i++)
			if (values[i] != null) escribir(page, fields[i], values[i]);
	}

	/** Clears the page from the keypad, types the values and presses OK. */
	protected void calcular(View page, int[] fields, String... values) {
		// Clearing first keeps text from an earlier case from being prefixed to the new input.
		pulsar(R.id.bt_limpiar);
		escribir(page, fields, values);
		pulsar(R.id.bt_ok);
	}

	protected void opcion(View page, int spinner, int position) {
		((Spinner) page.findViewById(spinner)).setSelection(position);
	}

	protected String texto(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	protected String toast() {
		// Before any toast this gives the string "null" rather than a null.
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}
}
