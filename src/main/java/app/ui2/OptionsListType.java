package app.ui2;

import com.jalribex.pk.feature_main.domain.models.OptionsModel;

import java.util.List;

import reflection.TypeReference;

// Captures the generic type List<OptionsModel> at runtime.
public final class OptionsListType extends TypeReference<List<OptionsModel>> {
}
