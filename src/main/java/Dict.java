/*
 * An English–French dictionary MIDlet whose constructor builds one Form holding a search TextField
 * and a ChoiceGroup, shows a banner in the list, then fills the static dicRec array through
 * loadrecords, which keeps one call in six. After that, commandAction drives everything. The
 * forward command substring-matches the typed text against English words. The reverse command
 * matches it against French translations, sorts up to 49 hits and lists them French first. Help
 * replaces the list with instructions, and Copy moves a selected row back into the search field.
 * All shared state (dicRec, count, load, resultList, filter) is public static, so any code
 * reaching these fields sees and changes the same dictionary and list.
 */
import java.io.IOException;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class Dict extends MIDlet implements CommandListener
{

    private TextField searchField;
    private Command exitCommand;
    private Command searchCommand;
    private Command reverseSearchCommand;
    private Command copyCommand;
    private Command helpCommand;    
    private Form form;
    /**
     * Substring used only by retRecords; while it is null, retRecords appends nothing.
     */
    public static String filter;
    /**
     * The single list shared by the banner, both searches, the help text and the copy command; it
     * is null until get_resultList first runs.
     */
    public static ChoiceGroup resultList;
    /**
     * Number of filled slots at the front of dicRec; both searches scan indexes 0 to count-1 and
     * ignore everything beyond.
     */
    public static int count=0;
    /**
     * Fixed capacity of 14000 kept entries, filled in load order, which is also the order
     * forward-search results appear in.
     */
    public static WordEntry dicRec[] = new WordEntry[14000];
    /**
     * Fre labels the reverse-search command and Eng the forward one. Labels are read when each
     * Command is created, so changing these strings afterwards does not relabel the menu.
     */
    public static String Fre = "Fre";
    public static String Eng = "Eng";
    /**
     * Like Fre and Eng, these labels are read only when their Command is first built by its
     * getter.
     */
    public static String WordCopy="Copy";   
    public static String WordExit="Exit";    
    /**
     * Phase counter for loadrecords, cycling 0..5 across all calls from any caller; it is never
     * reset between loaders, so the phase carries over from one batch of calls to the next.
     */
    public static int load = 0;


    public Dict()
    {
        // Empty label, at most 120 characters, no input constraint; its text is the query for both
        // searches and the target of Copy.
        searchField = new TextField("", null, 120, TextField.ANY);
        // Built directly rather than through a lazy getter; commandAction compares against this
        // exact instance, so it must not be replaced after addCommand.
        searchCommand = new Command(Eng, Command.ITEM, 1);
        // The form's title is empty and its first item is the search field, so the results list
        // appended below sits under it.
        form = new Form("", new Item[] { searchField });
        form.addCommand(searchCommand);
        form.addCommand(get_exitCommand());
        form.addCommand(get_reverseSearchCommand());
        form.addCommand(get_copyCommand());        
        form.addCommand(get_helpCommand());        
        // Routes every command on this form to commandAction, which also checks that the source
        // displayable is this form.
        form.setCommandListener(this);
        // The form is shown before the banner and the dictionary load, so the screen can appear
        // while the long load sequence below is still running in the constructor.
        getDisplay().setCurrent(form);
        // get_resultList must run before the appends below, because resultList is static and stays
        // null until it does.
        form.append(get_resultList());
        // Banner rows are ordinary list elements, so they can be selected and copied like results;
        // a blank row trims to an empty query.
        resultList.append(" ",null);
        resultList.append(" ",null);
        resultList.append("    English Translator",null);
        resultList.append("    Copyright 2010",null);
        resultList.append("    Sam Example",null);
        resultList.append(" ",null);
        resultList.append("www.wordbook.example",null);
        resultList.append(" ",null);
   
        new DictionaryExtra();        
      
      try {
        // The six batch loaders run first and the inline loadrecords calls continue afterwards.
        // Which inline records are kept depends on how many loadrecords calls came before, because
        // the shared load counter keeps its phase.
        WordsAToCheerful.loadEntries();
        WordsCheerfulToEffects.loadEntries();
        WordsEfficiencyToIncest.loadEntries();
        WordsInchToOvercoat.loadEntries();
        WordsOvercomeToSedan.loadEntries();
        WordsSedationToUnfold.loadEntries();
        // Each call adds a candidate pair; only the calls on which the shared counter reaches 5
        // are actually stored in dicRec.
        loadrecords("unforeseen","imprévu");
        loadrecords("unforgettable","inoubliable");
        loadrecords("unforgivable","impardonnable");
        loadrecords("unforgiving","rancunier");
        loadrecords("unfortunate","fâcheux");
        loadrecords("unfortunately","malheureusement");
        loadrecords("unfortunately","par malchance");
        loadrecords("unfounded","sans fondement");
        loadrecords("ungrateful","ingrat");
        loadrecords("unhappy","infortuné");
        loadrecords("unhealthy","insalubre");
        loadrecords("unhook","décrocher");
        loadrecords("unicorn","licorne");
        loadrecords("uniform","uniforme");
        loadrecords("unimaginable","inimaginable");
        loadrecords("unimportant","sans importance");
        loadrecords("unimportant","mineur");
        loadrecords("uninterrupted","ininterrompu");
        loadrecords("union","union");
        loadrecords("unique","mirobolant");
        loadrecords("unit","service");
        loadrecords("unit","unité");
        loadrecords("unite","unifier");
        loadrecords("unite","unir");
        loadrecords("unity","unité");
        loadrecords("universal","universel");
        loadrecords("universe","univers");
        loadrecords("university","université");
        loadrecords("unkind","méchant");
        loadrecords("unlawful","illégal");
        loadrecords("unless","sauf");
        loadrecords("unless","sauf si");
        loadrecords("unlikely","improbable");
        loadrecords("unlimited","à discrétion");
        loadrecords("unlimited","illimité");
        loadrecords("unload","débarquer");
        loadrecords("unloading","débarquement");
        loadrecords("unloading","déchargement");
        loadrecords("unlock","ouvrir");
        loadrecords("unlucky","malheureuxse");
        loadrecords("unmarried","célibataire");
        loadrecords("unnatural","anormal");
        loadrecords("unnoticed","inaperçu");
        loadrecords("unofficial","officieux");
        loadrecords("unpack","défaire");
        loadrecords("unpack","dépaqueter");
        loadrecords("unpleasant","antipathique");
        loadrecords("unpleasant","déplaisant");
        loadrecords("unpleasantness","contrariété");
        loadrecords("unplug","débrancher");
        loadrecords("unpopular","impopulaire");
        loadrecords("unpredictable","imprévisible");
        loadrecords("unpredictable","imprédictible");
        loadrecords("unravel","effiler");
        loadrecords("unravel","démêler");
        loadrecords("unreal","irréel");
        loadrecords("unrealistic","irréaliste");
        loadrecords("unreasonable","déraisonnable");
        loadrecords("unrelated","sans rapport");
        loadrecords("unrelated","sans relation");
        loadrecords("unrest","inquiétude");
        loadrecords("unruly","indiscipliné");
        loadrecords("unscrupulous","sans scrupules");
        loadrecords("unselfish","généreux");
        loadrecords("unspeakable","inqualifiable");
        loadrecords("unstable","instable");
        loadrecords("unthinkable","impensable");
        loadrecords("untie","délier");
        loadrecords("until","jusqu'à");
        loadrecords("until","jusqu'à ce que");
        loadrecords("untimely","intempestif");
        loadrecords("untraceable","introuvable");
        loadrecords("untrue","incorrect");
        loadrecords("unusual","inaccoutumé");
        loadrecords("unusual","insolite");
        loadrecords("unwelcome","fâcheux");
        loadrecords("unworthy","indigne");
        loadrecords("unwrap","désenvelopper");
        loadrecords("upbringing","éducation");
        loadrecords("update","actualiser");
        loadrecords("update","mette à jour");
        loadrecords("update","mettre à jour");
        loadrecords("updated","actualisé");
        loadrecords("uphold","faire respecter");
        loadrecords("upper","supérieur");
        loadrecords("upright","debout");
        loadrecords("uproar","tempête de protestations");
        loadrecords("uproot","déraciner");
        loadrecords("upset","dérèglement");
        loadrecords("upsetting","bouleversant");
        loadrecords("upstairs","en haut d'un escalier");
        loadrecords("upstairs","dessus");
        loadrecords("upward","ascendant");
        loadrecords("uranium","uranium");
        loadrecords("urban","citadin");
        loadrecords("urgency","urgence");
        loadrecords("urgent","pressant");
        loadrecords("urgent","urgent");
        loadrecords("urinate","uriner");
        loadrecords("urine","urine");
        loadrecords("urn","urne");
        loadrecords("us","nous");
        loadrecords("USA","Etats-Unis d'Amérique");
        loadrecords("use","employer");
        loadrecords("use","se servir de");
        loadrecords("use","utiliser");
        loadrecords("useful","utile");
        loadrecords("useless","inutile");
        loadrecords("user","usager");
        loadrecords("users","utilisateurs");
        loadrecords("usual","habituel");
        loadrecords("usually","habituellement");
        loadrecords("uterus","utérus");
        loadrecords("utmost","extrême");
        loadrecords("utopia","utopie");
        loadrecords("utter","complet");
        loadrecords("utterly","absolument");
        loadrecords("vacancy","vacance");
        loadrecords("vacant","libre");
        loadrecords("vacate","quitter");
        loadrecords("vacation","congé");
        loadrecords("vacation","vacances");
        loadrecords("vaccine","vaccin");
        loadrecords("vagina","vagin");
        loadrecords("vague","vague");
        loadrecords("vaguely","vaguement");
        loadrecords("vain","vain");
        loadrecords("valiant","vaillant");
        loadrecords("valid","valable");
        loadrecords("validate","valider");
        loadrecords("validation","validation");
        loadrecords("validity","validité");
        loadrecords("valley","val");
        loadrecords("valley","vallée");
        loadrecords("value","estimer");
        loadrecords("valve","piston");
        loadrecords("valve","soupape");
        loadrecords("valve","clapet");
        loadrecords("valve","valve");
        loadrecords("van","fourgon");
        loadrecords("vandalism","vandalisme");
        loadrecords("vanilla","vanille");
        loadrecords("vanish","disparaître");
        loadrecords("vanity","vanité");
        loadrecords("variable","variable");
        loadrecords("variety","variété");
        loadrecords("various","divers");
        loadrecords("various","polyvalent");
        loadrecords("vase","vase");
        loadrecords("vast","vaste");
        loadrecords("vat","cuve");
        loadrecords("vault","cave");
        loadrecords("vault","caveau");
        loadrecords("vault","voûte");
        loadrecords("veal","veau");
        loadrecords("vector","vecteur");
        loadrecords("vegetable","légume");
        loadrecords("vehicle","véhicule");
        loadrecords("veil","voile");
        loadrecords("vein","nervure");
        loadrecords("velocity","vélocité");
        loadrecords("velvet","velours");
        loadrecords("veneer","placage");
        loadrecords("vengeance","vengeance");
        loadrecords("vengeful","vindicatif");
        loadrecords("vengeful","vengeur");
        loadrecords("venom","venin");
        loadrecords("vent","orifice");
        loadrecords("ventilation","aération");
        loadrecords("ventilation","ventilation");
        loadrecords("ventilator","ventilateur");
        loadrecords("venture","risquer");
        loadrecords("venture","s'aventurer");
        loadrecords("verb","verbe");
        loadrecords("verbal","de vive voix");
        loadrecords("verbal","verbal");
        loadrecords("verdict","verdict");
        loadrecords("verge","accotement");
        loadrecords("verification","verification");
        loadrecords("verify","vérifier");
        loadrecords("vermin","vermine");
        loadrecords("version","version");
        loadrecords("versus","contre");
        loadrecords("vertical","vertical");
        loadrecords("vertigo","vertige");
        loadrecords("very","très");
        loadrecords("vessel","vaisseau");
        loadrecords("vest","gilet");
        loadrecords("vest","maillot de corps");
        loadrecords("veteran","vétéran");
        loadrecords("via","via");
        loadrecords("viable","viable");
        loadrecords("vial","ampoule");
        loadrecords("vibrate","vibrer");
        loadrecords("vibration","trépidation");
        loadrecords("vibration","vibration");
        loadrecords("vicar","vicaire");
        loadrecords("vice","vice");
        loadrecords("vicinity","environs");
        loadrecords("vicious","méchant");
        loadrecords("vicious","vicieux");
        loadrecords("victim","victime");
        loadrecords("victor","vainqueur");
        loadrecords("victor","triomphateur");
        loadrecords("victorious","victorieux");
        loadrecords("victorious","vainqueur");
        loadrecords("victory","victoire");
        loadrecords("Vietnam","Vietnam");
        loadrecords("Vietnam","Viêt-nam");
        loadrecords("Vietnamese","vietnamien");
        loadrecords("view","panorama");
        loadrecords("viewer","téléspectateur");
        loadrecords("viewpoint","perspective");
        loadrecords("vigilant","vigilant");
        loadrecords("vigorous","vigoureux");
        loadrecords("vile","infâme");
        loadrecords("village","pays");
        loadrecords("village","village");
        loadrecords("villain","bandit");
        loadrecords("vindication","apologie");
        loadrecords("vindictive","vindicatif");
        loadrecords("vine","vigne");
        loadrecords("vinegar","vinaigre");
        loadrecords("vineyard","clos");
        loadrecords("vineyard","vignoble");
        loadrecords("vintage","cru");
        loadrecords("vintage","millésime");
        loadrecords("vintage","vendange");
        loadrecords("violate","violer");
        loadrecords("violation","violation");
        loadrecords("violence","violence");
        loadrecords("violent","foudroyant");
        loadrecords("violent","violent");
        loadrecords("violently","violemment");
        loadrecords("violet","violet");
        loadrecords("violet","violette");
        loadrecords("violin","violon");
        loadrecords("violinist","violiniste");
        loadrecords("viper","vipère");
        loadrecords("virgin","pucelle");
        loadrecords("virginal","vierge");
        loadrecords("virtually","pratiquement");
        loadrecords("virtue","vertu");
        loadrecords("virtuous","vertueux");
        loadrecords("virus","virus");
        loadrecords("visa","visa");
        loadrecords("visibility","visibilité");
        loadrecords("visible","visible");
        loadrecords("vision","vision");
        loadrecords("visionary","visionnaire");
        loadrecords("visit","séjour");
        loadrecords("visitor","visiteur");
        loadrecords("visual","visuel");
        loadrecords("visualize","se représenter");
        loadrecords("visualize","visualiser");
        loadrecords("vitamin","vitamine");
        loadrecords("vivid","vif");
        loadrecords("vividly","vivement");
        loadrecords("vocabulary","vocabulaire");
        loadrecords("vocabulary","dictionnaire");
        loadrecords("vocation","vocation");
        loadrecords("vogue","vogue");
        loadrecords("voice","exprimer");
        loadrecords("voice","voix");
        loadrecords("volcano","volcan");
        loadrecords("voltage","tension");
        loadrecords("volume","tome");
        loadrecords("voluntarily","bénévolement");
        loadrecords("voluntary","volontaire");
        loadrecords("volunteer","offrir");
        loadrecords("vomit","vomissure");
        loadrecords("vomit","vomir");
        loadrecords("vomiting","vomissement");
        loadrecords("vote","scrutin");
        loadrecords("vote","suffrage");
        loadrecords("vote","voter");
        loadrecords("vow","voeu");
        loadrecords("voyage","voyage");
        loadrecords("vulgar","vulgaire");
        loadrecords("vulnerability","vulnérabilité");
        loadrecords("vulnerable","vulnérable");
        loadrecords("vulture","vautour");
        loadrecords("wad","liasse");
        loadrecords("waffle","gaufre");
        loadrecords("wag","remuer");
        loadrecords("wage","appointements");
        loadrecords("wager","pari");
        loadrecords("wages","gain");
        loadrecords("wailing","vagissement");
        loadrecords("waist","taille");
        loadrecords("wait","patienter");
        loadrecords("wait","attendre");
        loadrecords("waiter","garçon");
        loadrecords("waiter","garçon de café");
        loadrecords("wake","sillage");
        loadrecords("walk","démarche");
        loadrecords("walker","promeneur");
        loadrecords("walker","marcheur");
        loadrecords("wall","paroi");
        loadrecords("wall","muraille");
        loadrecords("wall","mur");
        loadrecords("wallet","portefeuille");
        loadrecords("wallow","se vautrer");
        loadrecords("wallpaper","papier peint");
        loadrecords("walnut","noix");
        loadrecords("waltz","valse");
        loadrecords("wan","blafard");
        loadrecords("wander","errer");
        loadrecords("want","besoin");
        loadrecords("war","guerre");
        loadrecords("ward","salle");
        loadrecords("warden","gardien");
        loadrecords("wardrobe","garde-robe");
        loadrecords("wardrobe","penderie");
        loadrecords("ware","marchandise");
        loadrecords("warehouse","entrepôt");
        loadrecords("warm","chaleureux");
        loadrecords("warmth","cordialité");
        loadrecords("warmth","chaleur");
        loadrecords("warn","alerter");
        loadrecords("warning","avertissement");
        loadrecords("warrant","bon");
        loadrecords("warranty","garantie");
        loadrecords("warrior","guerrier");
        loadrecords("wary","prudent");
        loadrecords("wash","lavage");
        loadrecords("washer","laveur");
        loadrecords("washer","rondelle");
        loadrecords("washing","lavage");
        loadrecords("washroom","toilettes");
        loadrecords("wasp","guêpe");
        loadrecords("waste","gâcher");
        loadrecords("waste","gâchis");
        loadrecords("waste","inutilisé");
        loadrecords("wasted","inutile");
        loadrecords("wasting","cachexie");
        loadrecords("wasting","gaspillage");
        loadrecords("watch","guet");
        loadrecords("watch","montre");
        loadrecords("watchdog","chien de garde");
        loadrecords("watcher","guetteur");
        loadrecords("watchman","gardien");
        loadrecords("watchman","veilleur");
        loadrecords("water","eau");
        loadrecords("water","arroser");
        loadrecords("waterfall","cascade");
        loadrecords("waterfall","chute d'eau");
        loadrecords("watergate","vanne de décharge");
        loadrecords("watering","arrosage");
        loadrecords("waterproof","étanche");
        loadrecords("waters","eaux");
        loadrecords("watt","watt");
        loadrecords("wave","ondulation");
        loadrecords("wave","brandir");
        loadrecords("wave","déferlement");
        loadrecords("wave","onde");
        loadrecords("waving","ondoyant");
        loadrecords("wavy","onduleux");
        loadrecords("wax","cire");
        loadrecords("way","acheminement");
        loadrecords("wayward","rebelle");
        loadrecords("we","nous");
        loadrecords("weak","défaillant");
        loadrecords("weaken","défaillir");
        loadrecords("weakening","affaiblissement");
        loadrecords("weakening","amollissement");
        loadrecords("weakness","faiblesse");
        loadrecords("weakness","mollesse");
        loadrecords("wealth","richesse");
        loadrecords("wealthy","fortuné");
        loadrecords("weapon","arme");
        loadrecords("weapons","armement");
        loadrecords("wear","arborer");
        loadrecords("weary","las");
        loadrecords("weasel","belette");
        loadrecords("weather","météorologique");
        loadrecords("weave","entrelacer");
        loadrecords("weaver","tisserand");
        loadrecords("web","toile");
        loadrecords("wedding","mariage");
        loadrecords("wedge","coin");
        loadrecords("wedge","coincer");
        loadrecords("wedge","cale");
        loadrecords("Wednesday","mercredi");
        loadrecords("week","semaine");
        loadrecords("weekly","chaque semaine");
        loadrecords("weekly","hebdomadaire");
        loadrecords("weep","pleurer");
        loadrecords("weigh","peser");
        loadrecords("weighing","pesage");
        loadrecords("weighing","pesée");
        loadrecords("weight","poids");
        loadrecords("weird","bizarre");
        loadrecords("welcome","bienvenu");
        loadrecords("welcome","bienvenue");
        loadrecords("welcome","accueillir");
        loadrecords("welcoming","accueillant");
        loadrecords("weld","souder");
        loadrecords("welfare","bien-être");
        loadrecords("well","bien");
        loadrecords("Welsh","gallois");
        loadrecords("wench","jeune fille");
        loadrecords("went","allèrent");
        loadrecords("were","étaient");
        loadrecords("west","couchant");
        loadrecords("west","occident");
        loadrecords("western","de l'ouest");
        loadrecords("whale","baleine");
        loadrecords("wharf","quai");
        loadrecords("what","quoi");
        loadrecords("what","hein");
        loadrecords("whatever","quoi qu'on...");
        loadrecords("whatever","quoi que");
        loadrecords("whatever","quel que soit");
        loadrecords("wheat","blé");
        loadrecords("wheat","froment");
        loadrecords("wheel","roue");
        loadrecords("wheelchair","fauteuil roulant");
        loadrecords("when","quand");
        loadrecords("when","alors que");
        loadrecords("when","lorsque");
        loadrecords("whenever","chaque fois que");
        loadrecords("where","où");
        loadrecords("whereas","alors que");
        loadrecords("whereas","tandis que");
        loadrecords("wherever","partout où");
        loadrecords("whether","si");
        loadrecords("which","qui");
        loadrecords("which","laquelle");
        loadrecords("which","quel");
        loadrecords("whiff","bouffée");
        loadrecords("while","alors que");
        loadrecords("while","tant que");
        loadrecords("whim","caprice");
        loadrecords("whimper","geindre");
        loadrecords("whimper","pleurnicher");
        loadrecords("whimsical","bizarre");
        loadrecords("whine","se lamenter");
        loadrecords("whine","geindre");
        loadrecords("whining","gémissement");
        loadrecords("whip","flageller");
        loadrecords("whiplash","coup de fouet");
        loadrecords("whirl","tourbillon");
        loadrecords("whirl","tournoiement");
        loadrecords("whirlpool","tourbillon");
        loadrecords("whirlwind","tornade");
        loadrecords("whisk","batteur");
        loadrecords("whiskey","whisky");
        loadrecords("whisper","chuchotement");
        loadrecords("whisper","chuchoter");
        loadrecords("whistle","sifflement");
        loadrecords("whistler","siffleur");
        loadrecords("white","blanc");
        loadrecords("whiz","fendre l'air");
        loadrecords("who","laquelle");
        loadrecords("who","lequel");
        loadrecords("who","lesquelles");
        loadrecords("whoever","quiconque");
        loadrecords("whole","entier");
        loadrecords("wholesale","négoce");
        loadrecords("whom","à qui");
        loadrecords("whore","putain");
        loadrecords("whose","de qui");
        loadrecords("whose","dont");
        loadrecords("why","pourquoi");
        loadrecords("wick","mèche");
        loadrecords("wicked","malicieux");
        loadrecords("wickedness","méchanceté");
        loadrecords("wide","étendu");
        loadrecords("widely","largement");
        loadrecords("widen","élargir");
        loadrecords("widow","veuve");
        loadrecords("widower","veuf");
        loadrecords("width","largeur");
        loadrecords("wield","exercer");
        loadrecords("wield","manier");
        loadrecords("wife","femme");
        loadrecords("wig","perruque");
        loadrecords("wiggle","rouler");
        loadrecords("wild","endiablé");
        loadrecords("will","testament");
        loadrecords("will","volonté");
        loadrecords("willing","volontaire");
        loadrecords("willingly","volontairement");
        loadrecords("willingness","volonté");
        loadrecords("wilt","se faner");
        loadrecords("wily","maligne");
        loadrecords("win","gagner");
        loadrecords("wind","enrouler");
        loadrecords("wind","langer");
        loadrecords("wind","vent");
        loadrecords("winding","bobinage");
        loadrecords("window","fenêtre");
        loadrecords("windows","vitrage");
        loadrecords("windshield","pare-brise");
        loadrecords("windy","exposé au vent");
        loadrecords("wine","vin");
        loadrecords("wine","vinicole");
        loadrecords("wing","aile");
        loadrecords("wings","coulisses");
        loadrecords("wink","ciller");
        loadrecords("winner","gagnant");
        loadrecords("winner","gagneur");
        loadrecords("winter","hiver");
        loadrecords("wipe","coup de chiffon");
        loadrecords("wire","fil");
        loadrecords("wiring","câblage");
        loadrecords("wisdom","sagesse");
        loadrecords("wise","avisé");
        loadrecords("wisely","prudemment");
        loadrecords("wisely","sagement");
        loadrecords("wish","désirer");
        loadrecords("wish","souhait");
        loadrecords("wishing","désirant");
        loadrecords("wit","esprit");
        loadrecords("witch","sorcière");
        loadrecords("witchcraft","sorcellerie");
        loadrecords("with","avec");
        loadrecords("withdraw","retirer");
        loadrecords("withdrawal","abandon");
        loadrecords("withdrawal","retrait");
        loadrecords("withdrawn","reclus");
        loadrecords("wither","se flétrir");
        loadrecords("wither","dépérir");
        loadrecords("wither","s'atrophier");
        loadrecords("withhold","dissimuler");
        loadrecords("within","au dedans de");
        loadrecords("without","dénué de");
        loadrecords("without","dépourvu de");
        loadrecords("without","sans");
        loadrecords("withstand","résister");
        loadrecords("witness","assister à");
        loadrecords("witness","témoin");
        loadrecords("witty","spirituel");
        loadrecords("wives","femmes");
        loadrecords("wizard","enchanteur");
        loadrecords("wobble","osciller");
        loadrecords("wobbly","bancal");
        loadrecords("woe","malheur");
        loadrecords("wolf","engloutir");
        loadrecords("woman","femme");
        loadrecords("womb","utérus");
        loadrecords("women","femmes");
        loadrecords("wonder","émerveillement");
        loadrecords("wonderful","formidable");
        loadrecords("wonderfully","merveilleusement");
        loadrecords("wood","bois");
        loadrecords("woodpecker","pic");
        loadrecords("woodpecker","pivert");
        loadrecords("woods","bois");
        loadrecords("woodwork","charpente");
        loadrecords("woodwork","menuiserie");
        loadrecords("woody","ligneux");
        loadrecords("woof","trame");
        loadrecords("wool","laine");
        loadrecords("word","formuler");
        loadrecords("words","propos");
        loadrecords("work","façonner");
        loadrecords("worker","travailleur");
        loadrecords("working","exploitation");
        loadrecords("workings","rouages");
        loadrecords("works","rouages");
        loadrecords("workshop","séminaire");
        loadrecords("worldwide","mondial");
        loadrecords("worldwide","dans le monde entier");
        loadrecords("worm","ver");
        loadrecords("worried","soucieux");
        loadrecords("worry","inquiétude");
        loadrecords("worship","adoration");
        loadrecords("worship","vénération");
        loadrecords("worship","vénérer");
        loadrecords("worth","mérite");
        loadrecords("worthless","sans valeur");
        loadrecords("worthwhile","avantageux");
        loadrecords("worthwhile","qui en vaut la peine");
        loadrecords("worthy","louable");
        loadrecords("wound","blesser");
        loadrecords("wound","plaie");
        loadrecords("woven","tissées");
        loadrecords("wrap","envelopper");
        loadrecords("wrap","emballer");
        loadrecords("wrap","emmailloter");
        loadrecords("wrath","ire");
        loadrecords("wrath","foudres");
        loadrecords("wrath","courroux");
        loadrecords("wreath","couronne");
        loadrecords("wreck","briser");
        loadrecords("wreck","saccager");
        loadrecords("wreckage","décombres");
        loadrecords("wreckage","épaves");
        loadrecords("wrench","déchirement");
        loadrecords("wrench","tirer violemment sur");
        loadrecords("wrench","clef");
        loadrecords("wrench","torsion");
        loadrecords("wrestle","lutter");
        loadrecords("wrestler","lutteur");
        loadrecords("wretch","misérable");
        loadrecords("wretched","déprimé");
        loadrecords("wring","tordre");
        loadrecords("wringer","essoreuse");
        loadrecords("wrinkle","fronce");
        loadrecords("wrist","poignet");
        loadrecords("write","écrire");
        loadrecords("write","rédiger");
        loadrecords("writer","écrivain");
        loadrecords("writer","rédacteur");
        loadrecords("writing","écriture");
        loadrecords("writing","rédaction");
        loadrecords("wrong","tort");
        loadrecords("wrong","fautif");
        loadrecords("wrongly","faussement");
        loadrecords("wrote","écrivirent");
        loadrecords("yacht","bateau de plaisance");
        loadrecords("yacht","yacht");
        loadrecords("yak","yack");
        loadrecords("yank","tirer brusquement");
        loadrecords("Yankee","nordiste");
        loadrecords("yap","jappement");
        loadrecords("yard","cour");
        loadrecords("yawn","bâillement");
        loadrecords("year","année");
        loadrecords("year","an");
        loadrecords("yearbooks","annales");
        loadrecords("yearly","annuel");
        loadrecords("yearly","annuellement");
        loadrecords("yearly","par an");
        loadrecords("yeast","levure");
        loadrecords("yell","hurlement");
        loadrecords("yellow","jaune");
        loadrecords("Yemen","Yémen");
        loadrecords("yes","oui");
        loadrecords("yesterday","hier");
        loadrecords("yet","cependant");
        loadrecords("yield","produire");
        loadrecords("yoga","yoga");
        loadrecords("you","on");
        loadrecords("you","vous");
        loadrecords("young","jeune");
        loadrecords("younger","puînée");
        loadrecords("youngest","puînée");
        loadrecords("youngster","jeune homme");
        loadrecords("your","tes");
        loadrecords("yours","tes");
        loadrecords("yourself","te");
        loadrecords("yourself","toi-même");
        loadrecords("youth","jeunesse");
        loadrecords("youthful","jeune");
        loadrecords("yuppie","jeune cadre dynamique");
        loadrecords("zeal","zèle");
        loadrecords("Zealand","Zélande");
        loadrecords("zebra","zèbre");
        loadrecords("zero","zéro");
        loadrecords("zest","entrain");
        loadrecords("zinc","zinc");
        loadrecords("zone","zone");
        loadrecords("zoo","zoo");
        loadrecords("zoom","vrombir");
        loadrecords("Zulu","Zoulou");


      } catch (IOException ioexception) {
          // Any IOException from the loaders ends loading at that point: later calls in the try
          // are skipped, entries kept so far stay searchable, and the UI remains up.
          ioexception.printStackTrace();
      }  
    }

    public void commandAction(Command command, Displayable displayable) {
      // Events from any other displayable are ignored, and only Form-level commands are
      // registered, so every action below runs against this form's field and list.
      if(displayable==form) {
        if (command==searchCommand) {
           String find;
           String word;
           String translation;
           // The previous contents, whether banner, help or earlier results, are removed before
           // matching, so each search shows only its own hits.
           resultList.deleteAll();
           // Lowercasing both query and entries makes the match case-insensitive, e.g. "usa" finds
           // the entry stored as "USA".
           find = searchField.getString().toLowerCase();
           if(find.length() == 0)
           {
              // String.indexOf("") returns 0 for every string, so an empty query would match the
              // whole dictionary. The fixed placeholder keeps an empty search from listing every
              // entry.
              find = "XXXXXXX";
           }
           for (int i = 0; i<count; i++)
           { 
  		// Each entry is lowercased on every search; the results are shown in this lowercased form
  		// too, unlike retRecords, which keeps the original case.
  		word = dicRec[i].getWord().toLowerCase();
  		translation = dicRec[i].getTranslation().toLowerCase();
                // This is a containment test, not a prefix test: "unit" would match "unit",
                // "unite" and "community" alike. Matches are shown in dicRec order, with no limit
                // on their number.
                if(word.indexOf(find) != -1)
                {
                    // Each hit becomes two rows, the word and then its translation indented by
                    // five spaces. The copy command's trim relies on that indent being only
                    // whitespace.
                    resultList.append(word,null);
                    resultList.append("     "+ translation,null);
                }
            }
         } else if (command==get_exitCommand()) {
              // Exit is matched through the lazy getter, which returns the same instance that was
              // added to the form in the constructor.
              exitMIDlet();

        } else if (command == get_reverseSearchCommand()) {
           String french;
           String english;
           String find;
           // Count of stored matches, which doubles as the index of the last filled slot in
           // matches.
           int found = 0;
           // matches are stored from index 1 onwards
           WordEntry matches[] = new WordEntry[50];
           String tmpWord;
           String tmpWord1;
           String tmpTrans;
           String tmpTrans1;

           // Same query handling as the forward search: lowercased, with an empty query replaced
           // by the placeholder so it cannot match everything.
           find = searchField.getString().toLowerCase();
           if (find.length() == 0)
           {
              find = "XXXXXXX";
           }
           resultList.deleteAll();
           for (int i = 0; i<count; i++)
           {
             // Here the roles flip: the French translation is the text searched, and the English
             // word is carried along for display.
             french = dicRec[i].getTranslation().toLowerCase();
             english = dicRec[i].getWord().toLowerCase();
             // Slot 0 stays empty and found is incremented before use, so slots 1..49 hold at
             // most 49 matches. These are the first 49 in load order. Later matches are dropped
             // before sorting, so the result is not the alphabetically first 49.
             if(french.indexOf(find) != -1 && found < matches.length - 1)
             {
                found = found + 1;
                // The pair is stored swapped, so in matches getWord returns the French text and
                // getTranslation the English one. The sort and the display below depend on that
                // order.
                matches[found] = new WordEntry(french,english);
             }
           }

           // The bounds run 1..found to match the 1-based filling above.
           for (int i = 1; i<found+1; i++)
           {
              // An exchange sort: after pass i, slot i holds the smallest remaining French text.
              // With at most 49 matches, this is at most 49*48/2 = 1176 comparisons. For example,
              // [b, a, c] becomes [a, b, c] after one swap on the first pass.
              for (int i1 = i+1 ; i1<found+1; i1++)
              {
                 tmpWord = matches[i].getWord();
                 tmpWord1 = matches[i1].getWord();
                 tmpTrans1 = matches[i1].getTranslation();
                 tmpTrans = matches[i].getTranslation();
                 // String.compareTo orders by UTF-16 code unit, not by French collation. So
                 // "éducation" (é is U+00E9) sorts after every word starting with a plain letter
                 // a–z (z is U+007A).
                 if (tmpWord.compareTo(tmpWord1) > 0)
                 {
                    // Fresh entries are built from the saved strings instead of swapping
                    // references; the effect on matches is the same exchange of the two slots.
                    matches[i] = new WordEntry(tmpWord1,tmpTrans1);
                    matches[i1] = new WordEntry(tmpWord,tmpTrans);
                 }
               }
            }

           for (int i = 1; i<found+1; i++)
           {
              // The local names are reversed relative to the getters because of the swap at
              // storage time: english receives the English word kept in the translation slot.
              english = matches[i].getTranslation();
              french = matches[i].getWord();
              // The layout mirrors the forward search, with the searched-language text first and
              // its counterpart indented by five spaces beneath.
              resultList.append(french,null);
              resultList.append("     " + english,null);
            }


       } else if (command == get_helpCommand()) {
           // Help reuses the results list, so its rows replace any results and can themselves be
           // selected and copied.
           resultList.deleteAll();
           resultList.append("1.1 Enter a single word into the search field at the top of the screen. ",null);
           resultList.append("1.2 From the menu option select the language you wish to translate from and a list of words will be displayed. If no words appear in the list then the word is unfortunately not in the dictionary.",null);
           resultList.append("2.1 The copy function is used so that a reverse search can be done on found words which can help to show the broader use of the word.",null);
           resultList.append("2.2 To Copy a word from the list of displayed words to the search line select the word from the list. ",null);
           resultList.append("2.3 From the menu option select Copy. The word will be copied to the search field.",null);
           resultList.append("2.4 Now select the language you are translating from to display a list of matching words.",null);
           resultList.append("www.wordbook.example",null);
       } else if (command == get_copyCommand()) {
           // getSelectedIndex returns -1 when the list is empty, for example right after a search
           // with no hits. In that case the search field is left unchanged.
           if ( resultList.getSelectedIndex() > -1)
           {
              String row;
              row = resultList.getString(resultList.getSelectedIndex());
              // trim strips the five-space indent of translation rows, so copying "     imprévu"
              // puts "imprévu" in the field, ready for the reverse search.
              row = row.trim();
              // Under MIDP, setString throws IllegalArgumentException when the text exceeds the
              // field's maximum size, here 120 characters.
              searchField.setString(row);
            }

        }
      }

    }

    /**
     * Appends a pair to the shared list when the lowercased word contains filter. Only the word is
     * lowercased here, not filter, so a filter holding ASCII capital letters never matches.
     */
    public static void retRecords(String fword, String fmean)
    {
      String lowerWord;

      lowerWord = fword.toLowerCase();
      if (filter!= null)
      {
        if(lowerWord.indexOf(filter) != -1)
        {
          // Unlike the two searches, this shows word and meaning in their original case.
          // resultList must already exist, which means get_resultList has run; otherwise this throws
          // NullPointerException.
          resultList.append(fword,null);
          // The same two-row layout as the searches, so Copy can also pick these rows and trim off
          // the indent.
          resultList.append("     " + fmean,null);
        }
      }
    }

    // only every sixth record passed in is kept
    public static void loadrecords(String fword, String fmean)
    {
        // Trace from load = 0: calls 1–5 only increment it, and call 6 sees 5, stores its pair and
        // sets -1, which the increment below brings back to 0. Calls 6, 12, 18 and so on are kept,
        // one in six.
        if (load == 5)
        {
          load = -1;
          // There is no bounds check here. Once count reaches 14000, the next kept record throws
          // ArrayIndexOutOfBoundsException, and in the constructor that stops construction,
          // because only IOException is caught there.
          dicRec[count] = new WordEntry(fword,fmean);
          count = count + 1;
        }
        load = load + 1;
    }

    /**
     * Lazily builds the list. Since resultList is static, every Dict instance gets the same
     * ChoiceGroup. MIDP allows an Item in only one Form, so appending it to a second form throws
     * IllegalStateException.
     */
    public ChoiceGroup get_resultList() {
        if (resultList == null) {
            resultList = new ChoiceGroup("", Choice.EXCLUSIVE, new String[0], new Image[0]);
            // EXPAND with newlines before and after gives the list its own full-width row below
            // the search field; LAYOUT_2 requests MIDP 2.0 layout rules for these directives.
            resultList.setLayout(Item.LAYOUT_LEFT | Item.LAYOUT_TOP | Item.LAYOUT_EXPAND | Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_NEWLINE_BEFORE);
            // The flags array has to be at least as long as the list; the list is empty here, so
            // an empty array is valid.
            resultList.setSelectedFlags(new boolean[0]);
            // Long rows such as the help paragraphs wrap onto several lines instead of being
            // truncated.
            resultList.setFitPolicy(Choice.TEXT_WRAP_ON);
        }
        return resultList;
    }

    public Display getDisplay() {
        // Display.getDisplay returns the one Display owned by this MIDlet, so repeated calls reach
        // the same screen.
        return Display.getDisplay(this);
    }

    public void exitMIDlet() {
        // Clears the current screen, then calls destroyApp itself, because the application manager
        // does not call destroyApp after notifyDestroyed.
        getDisplay().setCurrent(null);
        destroyApp(true);
        notifyDestroyed();
    }

    public Command get_reverseSearchCommand() {
        if (reverseSearchCommand == null) {
            // Lazily created once, so the identity check in commandAction matches the instance
            // that was added to the form. Its label is whatever Fre holds at that moment.
            reverseSearchCommand = new Command(Fre, Command.ITEM, 1);
        }
        return reverseSearchCommand;
    }

    public Command get_exitCommand() {

        if (exitCommand == null) {
            // Command.EXIT lets the device place this command on its usual exit key; the other
            // commands use ITEM with the same priority, so their order is left to the device.
            exitCommand = new Command(WordExit, Command.EXIT, 1);
        }
        return exitCommand;
    }

    public Command get_copyCommand() {

        if (copyCommand == null) {
            // Labelled from WordCopy at creation; it acts on whichever row of the results list is
            // selected.
            copyCommand = new Command(WordCopy, Command.ITEM, 1);
        }
        return copyCommand;
    }

    public Command get_helpCommand() {

        if (helpCommand == null) {
            // The only command whose label is a literal string rather than a static field.
            helpCommand = new Command("Help", Command.ITEM, 1);
        }
        return helpCommand;
    }

    /**
     * All setup happens in the constructor, so starting or resuming after a pause rebuilds nothing
     * and reloads nothing.
     */
    public void startApp() {
    }

    public void pauseApp() {
    }

    /**
     * Nothing is saved or released on destruction; exitMIDlet calls this with true just before
     * notifyDestroyed.
     */
    public void destroyApp(boolean unconditional) {
    }
}
