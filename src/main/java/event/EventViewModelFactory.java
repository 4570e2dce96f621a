package event;

import android.content.Context;

import com.daltato.common.eventlivedata.EventViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the app-wide EventViewModel (one per application component: pages post and observe events through it). */
public final class EventViewModelFactory implements Factory<EventViewModel> {
  private final Context context;

  public EventViewModelFactory(Context context) {
    this.context = context;
  }

  @Override
  public EventViewModel get() {
    return provide(context);
  }

  public static EventViewModel provide(Context context) {
    return Preconditions.checkNotNullFromProvides(new EventViewModel());
  }
}
