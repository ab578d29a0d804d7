// Stand-in for MagicIndicator's IPagerTitleView: a title view, shown selected through View.setSelected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Declares no methods here, while the library's title views get onSelected and onDeselected calls.
 */
public interface IPagerTitleView {
}
