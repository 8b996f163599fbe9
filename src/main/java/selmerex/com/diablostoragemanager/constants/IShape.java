/*
 * Contract for shape enums, which expose only an icon drawable id.
 */
package selmerex.com.diablostoragemanager.constants;

import java.io.Serializable;

public interface IShape extends Serializable {
    int getIconRes();
}
