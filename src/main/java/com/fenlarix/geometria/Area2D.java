/*
 * Solves a right triangle from three fields on the area2d layout: two legs and the hypotenuse.
 * calcular reads each field, marks an empty one with -9999, computes the one missing value with
 * the Pythagorean relation and writes it back into its field. Any failure is shown as a short
 * toast. limpiar empties all three fields, so the next calcular reports that two terms are
 * missing.
 */
package com.fenlarix.geometria;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

import java.text.DecimalFormat;

public class Area2D extends FragmentBase {

    @Override
    protected int getLayoutId(){
        return R.layout.area2d;
    }

    /**
     * Applies Main's bold typeface to the labels and to the three input fields.
     */
    @Override
    protected void cambiarFuentes(){
        ((TextView)view.findViewById(R.id.textView2)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.textView1)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtMcd)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtMcm)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtPitaX)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtPitaY)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtPitaH)).setTypeface(Main.fuenteNegrita);
    }

    /**
     * Puts the three input fields into the editTexts list inherited from FragmentBase, in the
     * order X leg, Y leg, hypotenuse.
     */
    @Override
    protected void cargarEditTexts(){
        editTexts.add((EditText)view.findViewById(R.id.txtPitaX));
        editTexts.add((EditText)view.findViewById(R.id.txtPitaY));
        editTexts.add((EditText)view.findViewById(R.id.txtPitaH));
    }

    @Override
    public void calcular() {
        try {
            // Set at the first empty field. A second empty field throws Miss2Terms, so after this
            // block at most one value is missing.
            boolean yafaltauno=false;
            // Non-integer results get exactly two decimals, in the default locale's format. For
            // example, 1.4142135 becomes 1.41.
            DecimalFormat df = new DecimalFormat("0.00");

            // -9999 marca un valor no introducido
            String scatetox = ((TextView) view.findViewById(R.id.txtPitaX)).getText().toString();
            // Text that is not a number makes parseFloat throw NumberFormatException, and the
            // catch below shows its message.
            float catetox=-9999;
            if(scatetox.equals("")) {
                yafaltauno=true;
            }
            else
                catetox = Float.parseFloat(scatetox);

            String scatetoy = ((TextView)view.findViewById(R.id.txtPitaY)).getText().toString();
            float catetoy= -9999;
            if(scatetoy.equals("")){
                if (yafaltauno)
                    throw new Exception(getString(R.string.Miss2Terms));
                yafaltauno=true;
            }
            else
                catetoy = Float.parseFloat(scatetoy);

            String shipotenusa = ((TextView)view.findViewById(R.id.txtPitaH)).getText().toString();
            float hipotenusa = -9999;
            // An empty hypotenuse gets past this check only when both legs were given. It then
            // stays -9999 and the last branch fills it.
            if(shipotenusa.equals("")){
                if (yafaltauno)
                    throw new Exception(getString(R.string.Miss2Terms));
            }
            else
                hipotenusa = Float.parseFloat(shipotenusa);


            // With X missing, X = sqrt(h² − y²). For h=5 and y=4 this gives sqrt(25 − 16) = 3.
            if(catetox == -9999 ){
                catetox = (float) Math.sqrt(hipotenusa*hipotenusa-catetoy*catetoy);
                if (Float.isNaN(catetox)) // a hypotenuse shorter than the other leg
                    throw new Exception(getString(R.string.text_Error));
                // Truncating and comparing detects whole numbers: 3.0 casts to 3 and equals it, so
                // the field shows 3, not 3.00.
                int icatetox = (int) catetox;
                ((TextView)view.findViewById(R.id.txtPitaX)).setText(icatetox==catetox? String.valueOf(icatetox) : df.format(catetox));}

            else if(catetoy == -9999 ){
                catetoy = (float) Math.sqrt(hipotenusa*hipotenusa-catetox*catetox);
                if (Float.isNaN(catetoy)) // a hypotenuse shorter than the other leg
                    throw new Exception(getString(R.string.text_Error));
                int icatetoy = (int) catetoy;
                ((TextView)view.findViewById(R.id.txtPitaY)).setText(icatetoy==catetoy? String.valueOf(icatetoy) : df.format(catetoy));
            }
            else{
                // Also reached when all three fields are filled, so a typed hypotenuse is replaced
                // by the computed one. Legs 1 and 1 give 1.41.
                hipotenusa = (float)Math.sqrt(catetox*catetox+catetoy*catetoy);
                int ihipotenusa = (int) hipotenusa;
                ((TextView)view.findViewById(R.id.txtPitaH)).setText(ihipotenusa==hipotenusa? String.valueOf(ihipotenusa) : df.format(hipotenusa));
            }
        }
        catch(Exception e){
            Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void limpiar() {
        ((TextView)view.findViewById(R.id.txtPitaX)).setText("");
        ((TextView)view.findViewById(R.id.txtPitaY)).setText("");
        ((TextView)view.findViewById(R.id.txtPitaH)).setText("");
    }
}
