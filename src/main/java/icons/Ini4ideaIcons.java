/*
 * Icons shared by the plug-in, each loaded once from the plug-in's resources; IniFileType uses
 * Ini_file.
 */
package icons;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public interface Ini4ideaIcons {
    Icon Ini_file = new ImageIcon(Ini4ideaIcons.class.getResource("/icons/ini_file.png"));
    Icon Ini_list_of_directives = new ImageIcon(Ini4ideaIcons.class.getResource("/icons/ini_list_of_directives.png"));
}
