// Stand-in for MagicIndicator's IPagerIndicator: marks the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Gets the title view here, while the library's indicator gets positions and scroll offsets.
 */
public interface IPagerIndicator {

    void onPageSelected(View title, int position);
}
