// Stand-in for Minecraft's SharedSuggestionProvider: suggests the given texts that start with what is typed, ignoring case.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider {
	static CompletableFuture<Suggestions> m_82970_(Iterable<String> strings, SuggestionsBuilder builder) {
		String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
		for (String text : strings)
			if (text.toLowerCase(Locale.ROOT).startsWith(typed))
				builder.suggest(text);
		return builder.buildFuture();
	}
}
