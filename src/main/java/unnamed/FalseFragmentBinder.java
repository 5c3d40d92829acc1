/*
 * Hilt entry point installed in the fragment component. It declares a bind method taking a
 * FalseFragment, and the annotations tie it to that fragment class.
 */
package unnamed;

import com.alteria.studentcard.reportloss.status.lostfalse.FalseFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = FalseFragment.class)
@GeneratedEntryPoint
public interface FalseFragmentBinder {

    void bind(FalseFragment fragment);
}
