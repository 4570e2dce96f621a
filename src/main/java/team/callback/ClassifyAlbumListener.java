/*
 * Single-method callback that hands a ClassifyAlbumFragment instance to its implementer.
 */
package team.callback;

import com.daltato.water_camera.business.team.fragment.ClassifyAlbumFragment;

public interface ClassifyAlbumListener {

    void onClassifyAlbum(ClassifyAlbumFragment fragment);

}
