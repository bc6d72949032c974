/*
 * Shows a fixed, scrollable-style info tab of tire advice in Turkish, built once per view creation
 * from three concatenated sections: tire diameter, tread width and sidewall height. The diameter
 * section states the same ±3 percent limit that the comparison tab uses to judge a new size, and
 * explains how a smaller or larger diameter skews the speedometer. No state is kept beyond the
 * text view reference.
 */
package com.torrilix.tiresizes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class InfoFragment extends Fragment {

    /**
     * Set during onCreateView and only valid while the inflated view exists.
     */
    private TextView infoText;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.tab_fragment_3, container, false);
        infoText = rootView.findViewById(R.id.infoTextView);
        // Sections are joined with blank lines so each heading stands apart in the single text
        // view.
        String infoString = "Lastik Çapı\n\n   Lastik çapı çok mecbur kalmadıkça en fazla %3 oranında artırılıp azaltılabilir. Lastik yüksekliği ne kadar fazla değiştirilirse kilometre sayacı o kadar sapma gösterir.  Daha düşük çapta lastik seçilirse kilometre sayacı olduğundan daha yüksek hızda gidildiğini gösterir. Ayrıca aracınız alçaldığından dolayı yerdeki yükseltiler nedeniyle sürtme meydana gelebilir.  Daha yüksek çapta lastik seçilirse kilometre sayacı olduğundan daha düşük hızda gidildiğini gösterir, ayrıca aracınız yükseldiği için aerodinamik özellikleri azalır (altına daha fazla rüzgar alır) ve buna bağlı olarak da yol tutuş özellikleri azalır, yakıt tüketimi artar.";
        infoString += "\n\n\nLastik Taban Genişliği \n\n  Daha geniş lastik kullanmak sürtünmeyi artırdığı için yakıt tüketimini artırır. Kuru yol koşullarında yol tutuş artar ancak ıslak yol koşullarında yol tutuş azalır. Daha dar lastik kullanmak ise kuru yol koşullarında yol tutuşu azaltır, ıslak yol koşullarında ise yol tutuşu arttırır.";
        infoString += "\n\n\n" + "Lastik Yanak Yüksekliği \n\nLastik yanak yüksekliğini azaltmak aracın yoldaki bozukluklardan daha fazla etkilenmesine neden olur. Bunun sonucunda aracın konforu azalır ve aracın yürüyen aksamı daha çabuk bozulabilir. Ayrıca sert kasis ve çukurlara hızlı girilmesi durumunda lastik yarılmaları ve jant kırılmaları da meydana gelir. Lastik yanak yüksekliğini artırmak ise aracın yol tutuş özelliklerinin bozulmasına neden olur.\n\n";
        // The whole text is set in one call after concatenation, so a partial string is never
        // shown.
        infoText.setText(infoString);
        return rootView;
    }
}
