/*
 * Abstract type with no members of its own that merges a fragment entry point, a generated
 * fragment component, one generated injector interface for each counseling-related fragment, and
 * several provider, serializer, observer and listener interfaces into a single type. Because it is
 * abstract, it need not implement their methods, but a concrete subclass has to implement every
 * abstract method of all of them.
 */
package lib.page.core;

import net.melsara.ai.ui.AnimatedCommentaryCounselorDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.AnimatedCounselorDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.ChooseCounselorDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.ChooseCounselorInstantDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.CounselResponseFragment_GeneratedInjector;
import net.melsara.ai.ui.ProfileFragment_GeneratedInjector;
import net.melsara.ai.ui.QuestionHistoryFragment_GeneratedInjector;
import net.melsara.ai.ui.RequestAnotherCounselFragment_GeneratedInjector;
import net.melsara.ai.ui.RequestCounselFragment_GeneratedInjector;
import net.melsara.ai.ui.RequestFollowUpQuestionDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.ReselectCounselorDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.dialog.ChooseJobDialogFragment_GeneratedInjector;

/**
 * Adding or removing an interface here changes what each concrete subclass must implement. A
 * method declared with the same signature in several of these interfaces is satisfied by one
 * implementation.
 */
public abstract class BaseCounselFragment
        implements FactoryEntryPoints.FragmentEntryPoint,
        GeneratedFragmentComponent,
        AnimatedCommentaryCounselorDialogFragment_GeneratedInjector,
        AnimatedCounselorDialogFragment_GeneratedInjector,
        ChooseCounselorDialogFragment_GeneratedInjector,
        ChooseCounselorInstantDialogFragment_GeneratedInjector,
        CounselResponseFragment_GeneratedInjector,
        ProfileFragment_GeneratedInjector,
        QuestionHistoryFragment_GeneratedInjector,
        RequestAnotherCounselFragment_GeneratedInjector,
        RequestCounselFragment_GeneratedInjector,
        RequestFollowUpQuestionDialogFragment_GeneratedInjector,
        ReselectCounselorDialogFragment_GeneratedInjector,
        ChooseJobDialogFragment_GeneratedInjector,
        InjectorEntryPoint,
        InfinitelySetterProvider,
        Serializer,
        ObserverEntryPoint,
        ManagedCacheUpdater,
        ConcreteTypeProvider,
        ResourceSetupListener
{}
