package occdi;

import app.holder.RdsHolder;

import dagger.internal.Preconditions;

import occremote.OccRemoteSourceImpl;

public final class OccRemoteSourceFactory {
  public static RdsHolder provide(OccModule instance, OccRemoteSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideOccRemoteSource(impl));
  }
}
