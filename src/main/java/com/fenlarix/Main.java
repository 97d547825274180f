package com.fenlarix;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.evraren.fenlarix.R;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.fenlarix.calculadora.CalculadoraPageAdapter;
import com.fenlarix.calculo.CalculoPageAdapter;
import com.fenlarix.estadistica.EstadisticaPageAdapter;
import com.fenlarix.framework.FragmentConTeclado;
import com.fenlarix.framework.PageAdapterBase;
import com.fenlarix.framework.Teclado;
import com.fenlarix.geometria.GeometriaPageAdapter;

import java.util.ArrayList;

/**
 * Hosts four categories, each a page adapter shown in one ViewPager under a side drawer. The
 * chosen category and tab are kept in the "pagina" preferences.
 */
public class Main extends ActionBarActivity {
	static int cuenta = 0;
	RelativeLayout mDrawerList;
	DrawerLayout mDrawerLayout;
	ActionBarDrawerToggle mDrawerToggle;
	ArrayList<RelativeLayout> elementos_menu;
	ViewPager pager; // View donde se cargan las páginas
	/**
	 * Static so page adapters can reach resources. It is set in onCreate before any adapter is
	 * built.
	 */
	public static Activity ref; // Referencia a la activity
	/**
	 * Loaded once in onCreate. Fragments read them when they set their typefaces.
	 */
	public static Typeface fuente, fuenteNegrita; // Fuentes que se usarán
	/**
	 * Index into elementos_menu of the item whose marker is visible. It starts at 0, so the first
	 * switch hides item 0's marker.
	 */
	int menu_seleccionado = 0;
    
    PageAdapterBase adapter; // Adapter de las páginas

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Assigned before the fonts and adapters, which read Main.ref.
        ref = this;
        
        fuente = Typeface.createFromAsset(getAssets(), "fonts/FuentePotente.ttf");
        fuenteNegrita = Typeface.createFromAsset(getAssets(), "fonts/FuentePotente-N.ttf");
        
        Teclado.init( findViewById( R.id.teclado ));
        mDrawerLayout = ((DrawerLayout)findViewById(R.id.mainLayout));
        mDrawerList = ((RelativeLayout)findViewById(R.id.left_drawer));       
        // The order here fixes the category numbers: 0 calculo, 1 geometria, 2 calculadora, 3
        // estadistica. It must match the click handlers and the switch in cambiarCategoria.
        elementos_menu = new ArrayList<RelativeLayout>();
        elementos_menu.add((RelativeLayout)findViewById(R.id.menu_calculo));
        elementos_menu.add((RelativeLayout)findViewById(R.id.menu_geometria));
        elementos_menu.add((RelativeLayout)findViewById(R.id.menu_calculadora));
        elementos_menu.add((RelativeLayout)findViewById(R.id.menu_estadistica));
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_navigation_drawer, R.string.drawer_open, R.string.drawer_close){
            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {}
 
            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {}
        };
        
        findViewById(R.id.menu_calculo).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cambiarCategoria( 0 );
			}
		});
        
        findViewById(R.id.menu_geometria).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cambiarCategoria( 1 );
			}
		});
        
        findViewById(R.id.menu_calculadora).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cambiarCategoria( 2 );
			}
		});
        
        findViewById(R.id.menu_estadistica).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cambiarCategoria( 3 );
			}
		});
        
        // Establecer el listener del menú
        mDrawerLayout.setDrawerListener(mDrawerToggle);  
        
        // Activar el botón superior
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);  
        
        // Iniciar lo necesario para el fragment
		pager = (ViewPager)findViewById(R.id.pager);
        pager.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {			
			// Points the keyboard at the page now shown. Stores its index under "pestana", in the
			// same file as the category.
			public void onPageSelected(int index) {
				Teclado.setFragment( (FragmentConTeclado)((PageAdapterBase)pager.getAdapter()).getFragments().get( index ));
				SharedPreferences preferencias = getSharedPreferences( "pagina", MODE_PRIVATE );
				SharedPreferences.Editor editor = preferencias.edit();
				editor.putInt("pestana", index);
				editor.commit();
			}
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			public void onPageScrollStateChanged(int arg0) {}
		} );
		
		// Preparar los anuncios
    	AdView adView = new AdView(ref, AdSize.BANNER, "AD_UNIT_ID");
    	
    	// Iniciar petición de anuncio
        AdRequest adRequest = new AdRequest();
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        adRequest.addTestDevice("TEST_DEVICE_ID");
        
     // Añadir el anuncio al contenedor
    	RelativeLayout contenedor = (RelativeLayout)findViewById(R.id.contenedorPublicidad);
    	contenedor.addView(adView);
        
     // Cargar anuncio
        adView.loadAd(adRequest);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done after state restore, so the drawer indicator matches whether the drawer is open.
        mDrawerToggle.syncState();
		
		// Cargar lo que se guardó con anterioridad
		SharedPreferences preferencias = getSharedPreferences( "pagina", MODE_PRIVATE );
        // Defaults to category 0, and tab 0 below, on first launch.
        int valor_guardado = preferencias.getInt( "pagina", 0 );
        // Primero se cambia a otra categoría y luego a la guardada
        int tmp = (valor_guardado == 0) ? 1 : 0;
        // Read before the switches below rebuild the adapter.
        final int valor_tab = preferencias.getInt( "pestana", 0 );
        // tmp always differs from the saved value: saved 0 gives 1, saved 2 gives 0. The first
        // call also overwrites "pagina" and the second puts it back.
        cambiarCategoria( tmp );
        cambiarCategoria( valor_guardado );
        // ViewPager clamps a saved tab past the new adapter's last page.
        pager.setCurrentItem( valor_tab );
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        mDrawerToggle.onConfigurationChanged(newConfig);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles taps on the home button by opening or closing the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
          return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * categoria must be 0 to 3. It indexes elementos_menu before the switch, so any other value
     * throws there, and only 2 reaches the default branch.
     */
    void cambiarCategoria( int categoria ) {    	
		// Cambiar la imagen del seleccionado
    	elementos_menu.get(menu_seleccionado).findViewById(R.id.seleccionado).setVisibility(View.INVISIBLE);
    	elementos_menu.get(categoria).findViewById(R.id.seleccionado).setVisibility(View.VISIBLE);
    	// Updated only after the old marker is hidden, since that marker is found through the
    	// previous value.
    	menu_seleccionado = categoria;
    	// Cerrar el panel lateral
    	mDrawerLayout.closeDrawer(mDrawerList);
    	// Hacer lo necesario en función de la selección
    	switch( categoria ) {
    	case 0:
    		adapter = new CalculoPageAdapter( getSupportFragmentManager() );
    		break;
    	case 1:
    		adapter = new GeometriaPageAdapter( getSupportFragmentManager() );
    		break;
    	case 3:
    		adapter = new EstadisticaPageAdapter( getSupportFragmentManager() );
    		break;
    	default:
    		adapter = new CalculadoraPageAdapter( getSupportFragmentManager() );
    		break;
    	}
    	// Guardar el cambio de página
		SharedPreferences preferencias = getSharedPreferences( "pagina", MODE_PRIVATE );
		SharedPreferences.Editor editor = preferencias.edit();
		editor.putInt("pagina", categoria);
		// commit writes synchronously, so the category is stored before the pager is rebuilt.
		editor.commit();
		// Mostrar la página
		pager.setAdapter( adapter );
		pager.invalidate();
		// setAdapter shows the first page, so the keyboard targets fragment 0. Every adapter's
		// fragments must be FragmentConTeclado or this cast fails.
		Teclado.setFragment( (FragmentConTeclado)adapter.getFragments().get(0) );
    }
}
