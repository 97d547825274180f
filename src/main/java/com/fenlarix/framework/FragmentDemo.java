/*
 * A page with layout id 0 and hooks that do nothing.
 */
package com.fenlarix.framework;

public class FragmentDemo extends FragmentBase
{
	@Override
	protected int getLayoutId() {return 0;}

	@Override
	protected void cambiarFuentes() {}

	@Override
	protected void cargarEditTexts() {}

	@Override
	public void calcular() {}

	@Override
	public void limpiar() {}
}
