/*
 * Handles the plugin's chat command for players. With no arguments it prints an info menu;
 * otherwise the first argument picks a subcommand: help, reload, motd, set, check, center,
 * language, or a hidden version query. Every reply is a text from the CustomMOTDMessagesConfig
 * store, looked up by message key, prefixed with plugin.igprefix and passed through
 * CustomMOTDFormatter.format. Settings live in the plugin's main config: on/off flags under
 * commands.*, the two MOTD lines, the centering flag and the language code. The reload and
 * language subcommands copy one language's texts from fields on the plugin into the message store
 * and save it, so later replies come in that language.
 */
package me.draviro.custommotd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Command executor that keeps no state of its own beyond the plugin reference. Each call reads
 * config fresh, and each change is written back with saveConfig or CustomMOTDMessagesConfig.Save.
 */
public class CustomMOTDCommand implements CommandExecutor {

	/**
	 * Source of the main config, the in-game prefix igprefix, the plugin version, and the EN and
	 * NL message fields that are copied into the message store.
	 */
	private CustomMOTDPlugin plugin;	

	/**
	 * Only stores the plugin; config is not read here but looked up on each command call.
	 */
	public CustomMOTDCommand(CustomMOTDPlugin plugin) {
		this.plugin=plugin;
	}

	/**
	 * Dispatches on args[0] using case-insensitive matches. The checks run in order, the first
	 * matching subcommand returns, and an unmatched word falls to the final not-found reply. Every
	 * return statement yields true, so Bukkit never prints the command's usage text and all
	 * feedback comes from this method.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		
		// Only players get past this check; the console and other non-player senders go straight
		// to the no-player reply at the bottom.
		if (sender instanceof Player){
			Player player=(Player) sender;
			// With no arguments, five info-menu lines are sent. The second has the plugin version
			// from plugin.yml appended, and the fourth has a fixed name appended.
			if(args.length == 0){
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.plugin.1")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.plugin.2") + plugin.getDescription().getVersion()));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.plugin.3")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.plugin.4") + " examplecreator"));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.plugin.5")));
				return true;
			}
			
			// help needs no permission, only the commands.cm-help flag.
			if(args[0].equalsIgnoreCase("help")){
				// Flags are compared as text, so only a value whose string form is exactly true
				// enables the menu. Any other value, such as false or a typo, returns with no
				// message at all, unlike motd and set, which reply not-enabeled.
				if(plugin.getConfig().getString("commands.cm-help").equals("true")){
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.1")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.2")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.3")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.4")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.5")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.6")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.7")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.8")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.9")));
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.plugin.menu.help.10")));
				return true;
				}else{
					return true;
				}
			}
			
			// reload is not gated by a commands.* flag; it only needs the custommotd.reload
			// permission.
			if(args[0].equalsIgnoreCase("reload")){
				if(!sender.hasPermission("custommotd.reload")){
					// A denied reload stops here, before anything is re-read or changed.
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.no-permission")));
					return true;
				}
				// Re-reads the config from disk first, so hand edits made while the server runs
				// are seen by the reset and validation checks below.
				plugin.reloadConfig();
				// Fetches the plugin's own Plugin handle by name so that it can be disabled and
				// re-enabled below.
				PluginManager pluginManager = Bukkit.getPluginManager();
				Plugin thisPlugin = pluginManager.getPlugin(plugin.getName());
				
				// When reset reads true, every setting is overwritten with built-in defaults.
				// reset itself is set back to false, so the next reload does not reset again.
				if(plugin.getConfig().getString("reset").equals("true")){
					plugin.getConfig().set("reset", false);
					plugin.getConfig().set("plugin.prefix", "&7[&aCustomMOTD&7] ");
					plugin.getConfig().set("plugin.language", "en");
					plugin.getConfig().set("plugin.motd.1", "&aThe coolest server in the universe!");
					plugin.getConfig().set("plugin.motd.2", "&aPlugin made by examplecreator!");
					plugin.getConfig().set("plugin.motd.center", false);
					plugin.getConfig().set("commands.cm-help", true);
					plugin.getConfig().set("commands.cm-motd", true);
					plugin.getConfig().set("commands.cm-set", true);
					plugin.getConfig().set("commands.cm-check", true);
					plugin.getConfig().set("commands.cm-language", true);
					// The defaults are saved before the disable/enable cycle, so the file on disk
					// already holds them when the plugin starts again.
					plugin.saveConfig();
					pluginManager.disablePlugin(thisPlugin);
					pluginManager.enablePlugin(thisPlugin);
					// Unlike the other replies, this one has no igprefix in front.
					sender.sendMessage(CustomMOTDFormatter.format(CustomMOTDMessagesConfig.get().getString("messages.command.reload.default")));
				}else{
					// Without reset, the plugin is only cycled off and on, using the config just
					// re-read.
					pluginManager.disablePlugin(thisPlugin);
					pluginManager.enablePlugin(thisPlugin);
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.reload.normal")));
				}
				
				if(!plugin.getConfig().getString("plugin.language").equals("en") && !plugin.getConfig().getString("plugin.language").equals("nl")){
					plugin.getConfig().set("plugin.language", "en");
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.config.line.3")));
					plugin.saveConfig();
				}
				
				// center must read true or false; any other value, such as yes, is reset to false.
				if(!plugin.getConfig().getString("plugin.motd.center").equals("true") && !plugin.getConfig().getString("plugin.motd.center").equals("false")){
					plugin.getConfig().set("plugin.motd.center", false);
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.config.line.6")));
					plugin.saveConfig();
				}
				
				// A commands.* flag that is neither true nor false is reset to true, which turns
				// that subcommand on. The same pattern repeats below for motd, set, check and
				// language.
				if(!plugin.getConfig().getString("commands.cm-help").equals("true") && !plugin.getConfig().getString("commands.cm-help").equals("false")){
					plugin.getConfig().set("commands.cm-help", true);
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.config.line.7")));
					plugin.saveConfig();
				}
				
				if(!plugin.getConfig().getString("commands.cm-motd").equals("true") && !plugin.getConfig().getString("commands.cm-motd").equals("false")){
					plugin.getConfig().set("commands.cm-motd", true);
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.config.line.8")));
					plugin.saveConfig();
				}
				
				if(!plugin.getConfig().getString("commands.cm-set").equals("true") && !plugin.getConfig().getString("commands.cm-set").equals("false")){
					plugin.getConfig().set("commands.cm-set", true);
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.config.line.9")));
					plugin.saveConfig();
				}
				
				if(!plugin.getConfig().getString("commands.cm-check").equals("true") && !plugin.getConfig().getString("commands.cm-check").equals("false")){
					plugin.getConfig().set("commands.cm-check", true);
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.config.line.10")));
					plugin.saveConfig();
				}
				
				if(!plugin.getConfig().getString("commands.cm-language").equals("true") && !plugin.getConfig().getString("commands.cm-language").equals("false")){
					plugin.getConfig().set("commands.cm-language", true);
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.config.line.11")));
					plugin.saveConfig();
				}
				
				// The check above sets any other code to en, so the language here is either en or
				// nl, and one of the two branches runs and returns. This branch rewrites every
				// message key from the plugin's EN fields, so replies from here on are in English.
				if(plugin.getConfig().getString("plugin.language").equals("en")){
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5EN);
					
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.1", plugin.helpMenu1EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.2", plugin.helpMenu2EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.3", plugin.helpMenu3EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.4", plugin.helpMenu4EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.5", plugin.helpMenu5EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.6", plugin.helpMenu6EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.7", plugin.helpMenu7EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.8", plugin.helpMenu8EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.9", plugin.helpMenu9EN);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.10", plugin.helpMenu10EN);
					
					CustomMOTDMessagesConfig.get().set("messages.config.line.3", plugin.configline3EN);
					CustomMOTDMessagesConfig.get().set("messages.config.line.6", plugin.configline6EN);
					CustomMOTDMessagesConfig.get().set("messages.config.line.7", plugin.configline7EN);
					CustomMOTDMessagesConfig.get().set("messages.config.line.8", plugin.configline8EN);
					CustomMOTDMessagesConfig.get().set("messages.config.line.9", plugin.configline9EN);
					CustomMOTDMessagesConfig.get().set("messages.config.line.10", plugin.configline10EN);
					CustomMOTDMessagesConfig.get().set("messages.config.line.11", plugin.configline11EN);
					
					CustomMOTDMessagesConfig.get().set("messages.commands.no-player", plugin.noPlayerEN);
					CustomMOTDMessagesConfig.get().set("messages.commands.not-enabeled", plugin.commandNotEnabeledEN);
					CustomMOTDMessagesConfig.get().set("messages.commands.no-permission", plugin.commandNoPermissionEN);
					CustomMOTDMessagesConfig.get().set("messages.commands.not-found", plugin.commandNotFoundEN);
					
					CustomMOTDMessagesConfig.get().set("messages.command.reload.default", plugin.commandReloadDefaultEN);
					CustomMOTDMessagesConfig.get().set("messages.command.reload.normal", plugin.commandReloadNormalEN);
					
					CustomMOTDMessagesConfig.get().set("messages.command.language.wrong", plugin.commandLanguageWrong1EN);
					CustomMOTDMessagesConfig.get().set("messages.command.language.wrong2", plugin.commandLanguageWrong2EN);
					
					CustomMOTDMessagesConfig.get().set("messages.command.motd.1", plugin.commandMotd1EN);
					CustomMOTDMessagesConfig.get().set("messages.command.motd.2", plugin.commandMotd2EN);
					
					CustomMOTDMessagesConfig.get().set("messages.command.set.1", plugin.commandSet1EN);
					CustomMOTDMessagesConfig.get().set("messages.command.set.2", plugin.commandSet2EN);
					CustomMOTDMessagesConfig.get().set("messages.command.set.wrong", plugin.commandSetWrongEN);
					
					CustomMOTDMessagesConfig.get().set("messages.command.check.true", plugin.commandCheckTrueEN);
					CustomMOTDMessagesConfig.get().set("messages.command.check.false", plugin.commandCheckFalseEN);
					
					CustomMOTDMessagesConfig.get().set("messages.command.center.true.1", plugin.commandCenterTrue1EN);
					CustomMOTDMessagesConfig.get().set("messages.command.center.true.2", plugin.commandCenterTrue2EN);
					CustomMOTDMessagesConfig.get().set("messages.command.center.false.1", plugin.commandCenterFalse1EN);
					CustomMOTDMessagesConfig.get().set("messages.command.center.false.2", plugin.commandCenterFalse2EN);
					// Writes the updated store. The confirmation below is a fixed English text,
					// not a message key, so it does not depend on the store.
					CustomMOTDMessagesConfig.Save();
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "English language (re)loaded sucesfully!"));
					return true;
				} else if(plugin.getConfig().getString("plugin.language").equals("nl")){
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5NL);
					
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.1", plugin.helpMenu1NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.2", plugin.helpMenu2NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.3", plugin.helpMenu3NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.4", plugin.helpMenu4NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.5", plugin.helpMenu5NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.6", plugin.helpMenu6NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.7", plugin.helpMenu7NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.8", plugin.helpMenu8NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.9", plugin.helpMenu9NL);
					CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.10", plugin.helpMenu10NL);
					
					
					CustomMOTDMessagesConfig.get().set("messages.config.line.3", plugin.configline3NL);
					CustomMOTDMessagesConfig.get().set("messages.config.line.6", plugin.configline6NL);
					CustomMOTDMessagesConfig.get().set("messages.config.line.7", plugin.configline7NL);
					CustomMOTDMessagesConfig.get().set("messages.config.line.8", plugin.configline8NL);
					CustomMOTDMessagesConfig.get().set("messages.config.line.9", plugin.configline9NL);
					CustomMOTDMessagesConfig.get().set("messages.config.line.10", plugin.configline10NL);
					CustomMOTDMessagesConfig.get().set("messages.config.line.11", plugin.configline11NL);
					
					CustomMOTDMessagesConfig.get().set("messages.commands.no-player", plugin.noPlayerNL);
					CustomMOTDMessagesConfig.get().set("messages.commands.not-enabeled", plugin.commandNotEnabeledNL);
					CustomMOTDMessagesConfig.get().set("messages.commands.no-permission", plugin.commandNoPermissionNL);
					CustomMOTDMessagesConfig.get().set("messages.commands.not-found", plugin.commandNotFoundNL);
					
					CustomMOTDMessagesConfig.get().set("messages.command.reload.default", plugin.commandReloadDefaultNL);
					CustomMOTDMessagesConfig.get().set("messages.command.reload.normal", plugin.commandReloadNormalNL);
					
					CustomMOTDMessagesConfig.get().set("messages.command.language.wrong", plugin.commandLanguageWrong1NL);
					CustomMOTDMessagesConfig.get().set("messages.command.language.wrong2", plugin.commandLanguageWrong2NL);
						
					CustomMOTDMessagesConfig.get().set("messages.command.motd.1", plugin.commandMotd1NL);
					CustomMOTDMessagesConfig.get().set("messages.command.motd.2", plugin.commandMotd2NL);
										
					CustomMOTDMessagesConfig.get().set("messages.command.set.1", plugin.commandSet1NL);
					CustomMOTDMessagesConfig.get().set("messages.command.set.2", plugin.commandSet2NL);
					CustomMOTDMessagesConfig.get().set("messages.command.set.wrong", plugin.commandSetWrongNL);
							
					CustomMOTDMessagesConfig.get().set("messages.command.check.true", plugin.commandCheckTrueNL);
					CustomMOTDMessagesConfig.get().set("messages.command.check.false", plugin.commandCheckFalseNL);
										
					CustomMOTDMessagesConfig.get().set("messages.command.center.true.1", plugin.commandCenterTrue1NL);
					CustomMOTDMessagesConfig.get().set("messages.command.center.true.2", plugin.commandCenterTrue2NL);
					CustomMOTDMessagesConfig.get().set("messages.command.center.false.1", plugin.commandCenterFalse1NL);
					CustomMOTDMessagesConfig.get().set("messages.command.center.false.2", plugin.commandCenterFalse2NL);
					// This confirmation is also fixed text, outside the message store.
					CustomMOTDMessagesConfig.Save();
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "Dutch (Nederlands) language (re)loaded sucesfully!"));
					return true;
				}
			}	
			
			// motd shows both stored MOTD lines, each after its label. The flag is checked before
			// the permission, so a disabled command answers not-enabeled even to a permitted
			// player.
			if(args[0].equalsIgnoreCase("motd")){
				if(plugin.getConfig().getString("commands.cm-motd").equals("true")){
					if(sender.hasPermission("custommotd.motd")){
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.motd.1") + plugin.getConfig().getString("plugin.motd.1")));
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.motd.2") + plugin.getConfig().getString("plugin.motd.2")));
						return true;
					}else{
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.no-permission")));
						return true;
					}
				}else{
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.not-enabeled")));
					return true;
				}
			}
			
			if(args[0].equalsIgnoreCase("set")){
				if(plugin.getConfig().getString("commands.cm-set").equals("true")){
					if(sender.hasPermission("custommotd.set")){
						if(args.length >= 2){
							// args[1] must be 1 or 2. Any other value, or a missing text, gets the
							// set.wrong reply.
							if(args[1].equalsIgnoreCase("1")){
								if(args.length >= 3){
									// Joins every word from args[2] on, with a space after each.
									// Example: arguments set 1 Hello world give args [set, 1,
									// Hello, world] and MOTD "Hello world ", with a trailing
									// space.
									StringBuilder motdBuilder = new StringBuilder();
									for(int i = 2; i < args.length; i++) {
										motdBuilder.append(args[i]).append(" ");
									}
									String MOTD = motdBuilder.toString();
									// With centering on, the text is passed through centerText
									// with width 58 before it is stored; with it off, it is stored
									// as typed. If center holds neither value, motd.1 keeps its
									// old text, but the config is still saved.
									if (plugin.getConfig().getString("plugin.motd.center").equals("true")){
										plugin.getConfig().set("plugin.motd.1", CustomMOTDFormatter.centerText(MOTD,58));
									}
									if (plugin.getConfig().getString("plugin.motd.center").equals("false")){
										plugin.getConfig().set("plugin.motd.1", MOTD);
									}
									// Saves first, then echoes the stored value, and re-reads the
									// config from disk afterwards.
									plugin.saveConfig();
									sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.set.1") + plugin.getConfig().getString("plugin.motd.1")));
									plugin.reloadConfig();
									return true;
								}else{
									sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.set.wrong")));
									return true;
								}
							}else{
								if(args.length >= 2){
									if(args[1].equalsIgnoreCase("2")){
										if(args.length >= 3){
											// Uses the same joining as for the first line: each
											// word after args[1], each followed by one space.
											StringBuilder motdBuilder = new StringBuilder();
											for(int i = 2; i < args.length; i++) {
												motdBuilder.append(args[i]).append(" ");
											}
											String MOTD = motdBuilder.toString();
											if (plugin.getConfig().getString("plugin.motd.center").equals("true")){
												plugin.getConfig().set("plugin.motd.2", CustomMOTDFormatter.centerText(MOTD,58));
											}
											if (plugin.getConfig().getString("plugin.motd.center").equals("false")){
												plugin.getConfig().set("plugin.motd.2", MOTD);
											}
											// Here the re-read comes before the echo, so the
											// sender sees the value as loaded back from disk.
											plugin.saveConfig();
											plugin.reloadConfig();
											sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.set.2") + plugin.getConfig().getString("plugin.motd.2")));
											return true;
										}else{
											sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.set.wrong")));
											return true;
										}
									}else{
										// Line numbers other than 1 or 2, such as 3, end here with
										// set.wrong.
										sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.set.wrong")));
										return true;
									}
								}else{
									sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.set.wrong")));
									return true;
								}
							}
						}else{
							// Reached when set is given with no line number.
							sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.set.wrong")));
							return true;
						}
					}else{
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.no-permission")));
						return true;
					}
				}else{
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.not-enabeled")));
					return true;
				}
			}
			
			// check needs no permission of its own, only the cm-check flag. It reports five
			// permission nodes in a fixed order, each as the check.true or check.false text
			// followed by the node name.
			if(args[0].equalsIgnoreCase("check")){
				if(plugin.getConfig().getString("commands.cm-check").equals("true")){
					// Example: a player holding only custommotd.motd gets a true line for that
					// node and false lines for set, reload, center and language.
					if(sender.hasPermission("custommotd.set")){
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.true") + "custommotd.set"));
					}else{
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.false") + "custommotd.set"));
					}
					if(sender.hasPermission("custommotd.motd")){
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.true") + "custommotd.motd"));
					}else{
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.false") + "custommotd.motd"));
					}
					if(sender.hasPermission("custommotd.reload")){
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.true") + "custommotd.reload"));
					}else{
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.false") + "custommotd.reload"));
					}					
					if(sender.hasPermission("custommotd.center")){
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.true") + "custommotd.center"));
					}else{
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.false") + "custommotd.center"));
					}
					if(sender.hasPermission("custommotd.language")){
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.true") + "custommotd.language"));
					}else{
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.check.false") + "custommotd.language"));
					}
					return true;
				}else{
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.not-enabeled")));
					return true;
				}
				
			}
			
			// center has no commands.* flag and only needs custommotd.center. It flips the stored
			// flag: exactly false becomes true, and any other value, including true or an invalid
			// one, becomes false.
			if(args[0].equalsIgnoreCase("center")){
				if(sender.hasPermission("custommotd.center")){
					if(plugin.getConfig().getString("plugin.motd.center").equals("false")){
						// Only the flag changes. MOTD lines already stored keep their current
						// padding, because centering is applied only when set stores a new line.
						plugin.getConfig().set("plugin.motd.center", true);
						plugin.saveConfig();
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.center.true.1")));
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.center.true.2")));
						return true;
					}else{
						plugin.getConfig().set("plugin.motd.center", false);
						plugin.saveConfig();
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.center.false.1")));
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.center.false.2")));
						return true;
					}
				}else{
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.no-permission")));
					return true;
				}
			}
			
			// language needs the cm-language flag, the custommotd.language permission and exactly
			// two arguments; any other argument count gets language.wrong2.
			if(args[0].equalsIgnoreCase("language")){
				if(plugin.getConfig().getString("commands.cm-language").equals("true")){
					if(sender.hasPermission("custommotd.language")){
						if(args.length == 2){
							// Copies every EN text into the message store, then records en as
							// plugin.language, so a later reload picks the same language.
							if(args[1].equalsIgnoreCase("en")){
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5EN);
								
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.1", plugin.helpMenu1EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.2", plugin.helpMenu2EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.3", plugin.helpMenu3EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.4", plugin.helpMenu4EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.5", plugin.helpMenu5EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.6", plugin.helpMenu6EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.7", plugin.helpMenu7EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.8", plugin.helpMenu8EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.9", plugin.helpMenu9EN);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.10", plugin.helpMenu10EN);
								
								CustomMOTDMessagesConfig.get().set("messages.config.line.3", plugin.configline3EN);
								CustomMOTDMessagesConfig.get().set("messages.config.line.6", plugin.configline6EN);
								CustomMOTDMessagesConfig.get().set("messages.config.line.7", plugin.configline7EN);
								CustomMOTDMessagesConfig.get().set("messages.config.line.8", plugin.configline8EN);
								CustomMOTDMessagesConfig.get().set("messages.config.line.9", plugin.configline9EN);
								CustomMOTDMessagesConfig.get().set("messages.config.line.10", plugin.configline10EN);
								CustomMOTDMessagesConfig.get().set("messages.config.line.11", plugin.configline11EN);
								
								CustomMOTDMessagesConfig.get().set("messages.commands.no-player", plugin.noPlayerEN);
								CustomMOTDMessagesConfig.get().set("messages.commands.not-enabeled", plugin.commandNotEnabeledEN);
								CustomMOTDMessagesConfig.get().set("messages.commands.no-permission", plugin.commandNoPermissionEN);
								CustomMOTDMessagesConfig.get().set("messages.commands.not-found", plugin.commandNotFoundEN);
								
								CustomMOTDMessagesConfig.get().set("messages.command.reload.default", plugin.commandReloadDefaultEN);
								CustomMOTDMessagesConfig.get().set("messages.command.reload.normal", plugin.commandReloadNormalEN);
								
								CustomMOTDMessagesConfig.get().set("messages.command.language.wrong", plugin.commandLanguageWrong1EN);
								CustomMOTDMessagesConfig.get().set("messages.command.language.wrong2", plugin.commandLanguageWrong2EN);
								
								CustomMOTDMessagesConfig.get().set("messages.command.motd.1", plugin.commandMotd1EN);
								CustomMOTDMessagesConfig.get().set("messages.command.motd.2", plugin.commandMotd2EN);
								
								CustomMOTDMessagesConfig.get().set("messages.command.set.1", plugin.commandSet1EN);
								CustomMOTDMessagesConfig.get().set("messages.command.set.2", plugin.commandSet2EN);
								CustomMOTDMessagesConfig.get().set("messages.command.set.wrong", plugin.commandSetWrongEN);
								
								CustomMOTDMessagesConfig.get().set("messages.command.check.true", plugin.commandCheckTrueEN);
								CustomMOTDMessagesConfig.get().set("messages.command.check.false", plugin.commandCheckFalseEN);
								
								CustomMOTDMessagesConfig.get().set("messages.command.center.true.1", plugin.commandCenterTrue1EN);
								CustomMOTDMessagesConfig.get().set("messages.command.center.true.2", plugin.commandCenterTrue2EN);
								CustomMOTDMessagesConfig.get().set("messages.command.center.false.1", plugin.commandCenterFalse1EN);
								CustomMOTDMessagesConfig.get().set("messages.command.center.false.2", plugin.commandCenterFalse2EN);
								// The message store is saved before the main config; the change
								// persists only if both are saved.
								CustomMOTDMessagesConfig.Save();
									
								plugin.getConfig().set("plugin.language", "en");
								plugin.saveConfig();
								sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "English language (re)loaded sucesfully!"));
								return true;
							}else if(args[1].equalsIgnoreCase("nl")){
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.1", plugin.pluginMenu1NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.2", plugin.pluginMenu2NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.3", plugin.pluginMenu3NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.4", plugin.pluginMenu4NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.plugin.5", plugin.pluginMenu5NL);
								
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.1", plugin.helpMenu1NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.2", plugin.helpMenu2NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.3", plugin.helpMenu3NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.4", plugin.helpMenu4NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.5", plugin.helpMenu5NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.6", plugin.helpMenu6NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.7", plugin.helpMenu7NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.8", plugin.helpMenu8NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.9", plugin.helpMenu9NL);
								CustomMOTDMessagesConfig.get().set("messages.plugin.menu.help.10", plugin.helpMenu10NL);
								
								
								CustomMOTDMessagesConfig.get().set("messages.config.line.3", plugin.configline3NL);
								CustomMOTDMessagesConfig.get().set("messages.config.line.6", plugin.configline6NL);
								CustomMOTDMessagesConfig.get().set("messages.config.line.7", plugin.configline7NL);
								CustomMOTDMessagesConfig.get().set("messages.config.line.8", plugin.configline8NL);
								CustomMOTDMessagesConfig.get().set("messages.config.line.9", plugin.configline9NL);
								CustomMOTDMessagesConfig.get().set("messages.config.line.10", plugin.configline10NL);
								CustomMOTDMessagesConfig.get().set("messages.config.line.11", plugin.configline11NL);
								
								CustomMOTDMessagesConfig.get().set("messages.commands.no-player", plugin.noPlayerNL);
								CustomMOTDMessagesConfig.get().set("messages.commands.not-enabeled", plugin.commandNotEnabeledNL);
								CustomMOTDMessagesConfig.get().set("messages.commands.no-permission", plugin.commandNoPermissionNL);
								CustomMOTDMessagesConfig.get().set("messages.commands.not-found", plugin.commandNotFoundNL);
								
								CustomMOTDMessagesConfig.get().set("messages.command.reload.default", plugin.commandReloadDefaultNL);
								CustomMOTDMessagesConfig.get().set("messages.command.reload.normal", plugin.commandReloadNormalNL);
								
								CustomMOTDMessagesConfig.get().set("messages.command.language.wrong", plugin.commandLanguageWrong1NL);
								CustomMOTDMessagesConfig.get().set("messages.command.language.wrong2", plugin.commandLanguageWrong2NL);
									
								CustomMOTDMessagesConfig.get().set("messages.command.motd.1", plugin.commandMotd1NL);
								CustomMOTDMessagesConfig.get().set("messages.command.motd.2", plugin.commandMotd2NL);
													
								CustomMOTDMessagesConfig.get().set("messages.command.set.1", plugin.commandSet1NL);
								CustomMOTDMessagesConfig.get().set("messages.command.set.2", plugin.commandSet2NL);
								CustomMOTDMessagesConfig.get().set("messages.command.set.wrong", plugin.commandSetWrongNL);
										
								CustomMOTDMessagesConfig.get().set("messages.command.check.true", plugin.commandCheckTrueNL);
								CustomMOTDMessagesConfig.get().set("messages.command.check.false", plugin.commandCheckFalseNL);
													
								CustomMOTDMessagesConfig.get().set("messages.command.center.true.1", plugin.commandCenterTrue1NL);
								CustomMOTDMessagesConfig.get().set("messages.command.center.true.2", plugin.commandCenterTrue2NL);
								CustomMOTDMessagesConfig.get().set("messages.command.center.false.1", plugin.commandCenterFalse1NL);
								CustomMOTDMessagesConfig.get().set("messages.command.center.false.2", plugin.commandCenterFalse2NL);
								CustomMOTDMessagesConfig.Save();
								plugin.getConfig().set("plugin.language", "nl");
								plugin.saveConfig();
								sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "Dutch (Nederlands) language (re)loaded sucesfully!"));
								return true;
							}else if(!args[1].equalsIgnoreCase("nl") && !args[1].equalsIgnoreCase("en")){
								sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.language.wrong")));
								return true;
							}
						}else{
							// Reached when language is given alone or with more than one code.
							sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.command.language.wrong2")));
							return true;
						}
					}else{
						sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.no-permission")));
						return true;
					}
				}else{
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.not-enabeled")));
					return true;
				}
			}
			
			// A subcommand with no menu entry. It answers with the plugin version only to a player
			// whose UUID string contains the fixed value below; any other player gets the same
			// not-found reply as an unknown subcommand.
			if(args[0].equalsIgnoreCase("examplecreator")){
				if(player.getUniqueId().toString().contains("00000000-0000-0000-0000-000000000000")){
					player.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + ChatColor.GREEN + "This server is running CustomMOTD V" + plugin.getDescription().getVersion() + "!"));
					return true;
				}else{
					sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.not-found")));
					return true;
				}
			}else{
				// Any first argument that matched none of the checks above gets the not-found
				// text.
				sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.not-found")));
				return true;
			}
		}else{
			// Non-player senders end here with the no-player text, whatever their arguments.
			sender.sendMessage(CustomMOTDFormatter.format(plugin.igprefix + CustomMOTDMessagesConfig.get().getString("messages.commands.no-player")));
			return true;
		}
	}

}
