/*
 * Common contract for kind enums: an icon drawable id and a name string id.
 */
package selmerex.com.diablostoragemanager.constants;

import java.io.Serializable;

public interface IKind extends Serializable {
    int getIconRes();
    int getNameRes();
}
