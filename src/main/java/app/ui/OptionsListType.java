package app.ui;

import com.jalribex.pk.feature_main.domain.models.OptionsModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Captures the generic type List<OptionsModel> at runtime.
public final class OptionsListType extends TypeToken<List<OptionsModel>> {
}
