// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	@Override
	public boolean parse(String word, CommandContext<S> context) {
		return word.equals(literal);
	}

	/**
	 * Compares case-sensitively, while Brigadier's literal node matches the typed prefix ignoring
	 * case.
	 */
	@Override
	public void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		if (literal.startsWith(builder.getRemaining()))
			builder.suggest(literal);
	}
}
