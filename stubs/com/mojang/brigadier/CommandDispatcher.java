// Stand-in for Brigadier's CommandDispatcher: parses a typed command line word by word down the registered nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	/**
	 * Returns nothing in this stub, where Brigadier returns the registered LiteralCommandNode.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		List<String> words = words(input);
		Command<S> command = walk(words, words.size(), context).command;
		if (command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return command.run(context);
	}

	/**
	 * Takes the raw input and returns Suggestions directly; Brigadier takes ParseResults and
	 * returns a CompletableFuture of Suggestions.
	 */
	public Suggestions getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		List<String> words = words(input);
		SuggestionsBuilder builder = new SuggestionsBuilder(words.get(words.size() - 1));
		ArgumentBuilder<S, ?> node;
		try {
			node = walk(words, words.size() - 1, context);
		} catch (CommandSyntaxException e) {
			return builder.build();
		}
		for (ArgumentBuilder<S, ?> child : node.arguments)
			if (child.requirement.test(source))
				child.listSuggestions(context, builder);
		return builder.build();
	}

	private ArgumentBuilder<S, ?> walk(List<String> words, int count, CommandContext<S> context) throws CommandSyntaxException {
		ArgumentBuilder<S, ?> node = root;
		for (String word : words.subList(0, count)) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = new CommandSyntaxException(node == root ? "Unknown or incomplete command" : "Incorrect argument for command");
			for (ArgumentBuilder<S, ?> child : node.arguments) {
				try {
					if (next == null && child.requirement.test(context.getSource()) && child.parse(word, context))
						next = child;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null)
				throw error;
			node = next;
		}
		return node;
	}

	private static List<String> words(String input) {
		List<String> words = new ArrayList<>();
		boolean quoted = false;
		for (int i = 0, start = 0; i <= input.length(); i++) {
			if (i == input.length() || input.charAt(i) == ' ' && !quoted) {
				words.add(input.substring(start, i));
				start = i + 1;
			} else if (input.charAt(i) == '"') {
				quoted = !quoted;
			}
		}
		return words;
	}
}
