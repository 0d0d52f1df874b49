// Stand-in for the component factory of Firebase's LibraryVersionComponent.fromContext (firebase-common,
// not served here): makes the library's Info with the version read from the container's Context.
package app.admob.ads;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import metadata.Info;
import settings.Config;

public final class AdTaskHandler implements ComponentFactory<Info> {
    public final String name;
    public final int kind;
    public final Config extractor;

    public AdTaskHandler(String name, int kind, Config extractor) {
        this.name = name;
        this.kind = kind;
        this.extractor = extractor;
    }

    @Override
    public Info create(ComponentContainer container) {
        return new Info(name, extractor.extract(container.get(Context.class)));
    }
}
