// Stand-in for MagicIndicator (hackware1993, not served by any registry): the minified name some
// callers use for FragmentContainerHelper.
package net.lucode.hackware.magicindicator;

public class a extends FragmentContainerHelper {
}
