/*
 * Holds two fixed catalogs that are built once, when the class is first initialized, and are only
 * read afterwards: STICKER_PACKS, fifteen SectionData packs of StickerItem entries, and
 * EMOJI_GROUPS, seven TitledList groups of NamePair entries. Every entry pairs what is shown with
 * one space-separated keyword string that mixes Russian and English words, and every pack or group
 * has a Russian and an English title. The only lookup is find, which passes an id through
 * stripPrefix and then scans the sticker packs in list order. The class is abstract and all its
 * members are static, so it is used through the class name, and no code in it changes either list
 * after it is built.
 */
package app.ui;

import collections.Lists;
import java.util.List;
import text.Strings;

// Built-in sticker packs and emoji groups, each entry with its search keywords.
public abstract class EmojiCatalog {
    /**
     * Static fields are initialized in textual order when the class is first used. Both builders
     * stand alone and read neither field, so swapping this line and the next changes nothing. The
     * elements are SectionData instances, although the raw List type does not say so.
     */
    public static final List STICKER_PACKS = stickerPacks();
    /**
     * Holds the seven TitledList groups from emojiGroups, in the order that method lists them.
     * Like STICKER_PACKS it is a raw List, so any reader must cast each element to TitledList.
     * Being static and final, it is assigned exactly once, after STICKER_PACKS, and every caller
     * shares the same list object. Nothing in this class reads it, and it has no link to the
     * sticker packs. An emoji present in both, such as the thumbs-up that is sticker e0 and the
     * first gestures entry, therefore has two keyword strings that must be edited separately.
     */
    public static final List EMOJI_GROUPS = emojiGroups();

    // Removes the "o2/" prefix from a sticker id.
    public static String stripPrefix(String frag) {
        // No stored id in STICKER_PACKS starts with "o2/", so a prefixed id can only match after
        // this strip. Example: "o2/fox_wow" becomes "fox_wow", the eighth item of the fox pack. An
        // id already written without the prefix, such as "fox_wow", is meant to come back as it
        // is, and that is how find accepts both forms for the same sticker.
        return Strings.removePrefix(frag, "o2/");
    }

    // The built-in sticker an id names (with or without "o2/"), or null for an id not listed here.
    public static StickerItem find(String id) {
        // The prefix is stripped once, before the loops, so every comparison below uses the same
        // bare id. The loops never look at keywords or emoji text, so this bare string is the
        // whole search key.
        String bare = stripPrefix(id);
        // Packs are visited in STICKER_PACKS order: emoji first, then bubbly, then the thirteen
        // themed packs from cat to ghost. Because the ids are distinct, at most one item can
        // match, and the order only decides how many comparisons a lookup costs. A hit in the
        // emoji pack takes at most 38 comparisons. "dog_hi" takes 38 + 16 + 12 + 1 = 67.
        // "ghost_kiss", the last item of the last pack, takes all 210.
        for (Object pack : STICKER_PACKS) {
            // Both casts depend on the element types that stickerPacks puts into the raw lists:
            // SectionData for each pack here, and StickerItem for each item on the next line. If
            // an element of any other type were added to those lists, this loop would throw
            // ClassCastException at the cast instead of skipping the element.
            for (Object item : ((SectionData) pack).items) {
                if (((StickerItem) item).id.equals(bare)) {
                    // The first match ends the search and returns the item held in the pack list.
                    // Example: find("o2/cat_hi") strips the id to "cat_hi", passes over the 38
                    // emoji items and the 16 bubbly items without a match, and returns the first
                    // item of the cat pack after 55 comparisons.
                    return (StickerItem) item;
                }
            }
        }
        // Reached only after every item of every pack has been compared: 38 emoji, 16 bubbly and
        // 13 packs of 12, which makes 210 comparisons in all, as for "e38" or "dog_bye". Nothing
        // is cached between calls, so each miss repeats the full scan. Callers must check for null
        // before using the result.
        return null;
    }

    /**
     * Called only from the STICKER_PACKS initializer, so the packs are built once per class
     * initialization. Each call creates new StickerItem and SectionData objects with new and never
     * reuses earlier ones. The local arrays are reachable afterwards only through the returned raw
     * List, whose elements are the fifteen SectionData packs that find casts to.
     */
    private static List stickerPacks() {
        // Sixteen stickers built with the two-argument constructor, so unlike the emoji pack they
        // carry no emoji text. Their ids are bare words. Several of them, such as "hi", "ok" and
        // "love", equal the shared suffixes of the themed packs and stay distinct from those only
        // because themed ids carry a pack id and an underscore. "coffee", "shy", "fire" and "gn"
        // belong to none of the twelve shared suffixes. Their keyword strings do not end with a
        // common subject tail, unlike the themed packs.
        StickerItem[] bubbly = new StickerItem[]{
            new StickerItem("hi", "привет hi hello wave"),
            new StickerItem("ok", "ок класс ok like"),
            new StickerItem("lol", "смех ржу lol laugh"),
            new StickerItem("love", "любовь сердце love"),
            new StickerItem("sad", "грусть плачу sad cry"),
            new StickerItem("angry", "злость angry"),
            new StickerItem("cool", "круто очки cool"),
            new StickerItem("wow", "вау удивление wow"),
            new StickerItem("sleep", "сплю sleep"),
            new StickerItem("think", "думаю хм think"),
            new StickerItem("party", "праздник party"),
            new StickerItem("shy", "стесняюсь shy blush"),
            new StickerItem("kiss", "поцелуй kiss"),
            new StickerItem("fire", "огонь fire"),
            new StickerItem("coffee", "кофе утро coffee morning"),
            new StickerItem("gn", "спокойной ночи good night")};
        // emoji stickers carry the emoji they show as a third argument
        StickerItem[] emoji = new StickerItem[]{
            new StickerItem("e0", "класс ок да like yes", "👍"),
            new StickerItem("e1", "сердце любовь love heart", "💖"),
            new StickerItem("e2", "смех ржу lol", "😂"),
            new StickerItem("e3", "влюблён love", "😍"),
            new StickerItem("e4", "огонь fire", "🔥"),
            new StickerItem("e5", "мило любовь love", "🥰"),
            new StickerItem("e6", "плачу cry", "😭"),
            new StickerItem("e7", "поцелуй kiss", "😘"),
            new StickerItem("e8", "думаю hmm think", "🤔"),
            new StickerItem("e9", "круто cool", "😎"),
            new StickerItem("e10", "праздник ура party", "🥳"),
            new StickerItem("e11", "ужас шок shock", "😱"),
            new StickerItem("e12", "спасибо пожалуйста please thanks", "🙏"),
            new StickerItem("e13", "браво аплодисменты clap", "👏"),
            new StickerItem("e14", "сто точно 100", "💯"),
            new StickerItem("e15", "ура поздравляю congrats", "🎉"),
            new StickerItem("e16", "злость angry", "😡"),
            new StickerItem("e17", "взрыв мозга mind", "🤯"),
            new StickerItem("e18", "ну пожалуйста please", "🥺"),
            new StickerItem("e19", "сплю sleep", "😴"),
            new StickerItem("e20", "обнимаю hug", "🤗"),
            new StickerItem("e21", "грусть sad", "😢"),
            new StickerItem("e22", "привет пока hi bye", "👋"),
            new StickerItem("e23", "сердечко руки love", "🫶"),
            new StickerItem("e24", "мир peace", "✌\uFE0F"),
            new StickerItem("e25", "разбитое сердце broken", "💔"),
            new StickerItem("e26", "договорились deal", "🤝"),
            new StickerItem("e27", "неловко oops", "😅"),
            new StickerItem("e28", "не вижу стыдно shy", "🙈"),
            new StickerItem("e29", "клоун clown", "🤡"),
            new StickerItem("e30", "смотрю eyes", "👀"),
            new StickerItem("e31", "готово done", "✅"),
            new StickerItem("e32", "шампанское праздник", "🍾"),
            new StickerItem("e33", "торт день рождения birthday", "🎂"),
            new StickerItem("e34", "кофе coffee", "☕"),
            new StickerItem("e35", "луна хитро moon", "🌚"),
            new StickerItem("e36", "кот cat", "🐱"),
            new StickerItem("e37", "фу poop", "💩"),
        };

        // The order of this array is the order of STICKER_PACKS. The emoji pack comes first and
        // bubbly second, even though bubbly is built first above. Each SectionData takes a pack id,
        // a Russian title, an English title and its items. Item ids stay distinct across all
        // fifteen packs only through how they are written: bubbly uses bare words such as "hi",
        // the emoji pack uses "e0" to "e37", and every other pack joins its pack id, an underscore
        // and one of twelve shared suffixes (hi, ok, lol, love, sad, angry, cool, wow, sleep,
        // think, party, kiss), as in "cat_hi". Keep new ids clear of all of these. Every item in a
        // themed pack ends its keyword string with that pack's subject words, for example "кот
        // котик кошка cat", so that word set appears in all twelve items; keep that tail when
        // adding items.
        return Lists.of(new SectionData[]{
            new SectionData("emoji", "Эмодзи", "Emoji",
                Lists.of(emoji)),
            new SectionData("bubbly", "Пузырик", "Bubbly",
                Lists.of(bubbly)),
            new SectionData("cat", "Котик", "Kitty",
                Lists.of(new StickerItem[]{
                    new StickerItem("cat_hi", "привет hi hello кот котик кошка cat"),
                    new StickerItem("cat_ok", "ок класс да ok like yes кот котик кошка cat"),
                    new StickerItem("cat_lol", "смех ржу lol haha кот котик кошка cat"),
                    new StickerItem("cat_love", "любовь люблю love кот котик кошка cat"),
                    new StickerItem("cat_sad", "грусть плачу sad cry кот котик кошка cat"),
                    new StickerItem("cat_angry", "злость бесит angry кот котик кошка cat"),
                    new StickerItem("cat_cool", "круто cool кот котик кошка cat"),
                    new StickerItem("cat_wow", "вау ого wow кот котик кошка cat"),
                    new StickerItem("cat_sleep", "сплю спать sleep кот котик кошка cat"),
                    new StickerItem("cat_think", "думаю хм think кот котик кошка cat"),
                    new StickerItem("cat_party", "праздник ура party кот котик кошка cat"),
                    new StickerItem("cat_kiss", "поцелуй чмок kiss кот котик кошка cat")})),
            new SectionData("dog", "Пёсик", "Doggo",
                Lists.of(new StickerItem[]{
                    new StickerItem("dog_hi", "привет hi hello пёс собака пес dog"),
                    new StickerItem("dog_ok", "ок класс да ok like yes пёс собака пес dog"),
                    new StickerItem("dog_lol", "смех ржу lol haha пёс собака пес dog"),
                    new StickerItem("dog_love", "любовь люблю love пёс собака пес dog"),
                    new StickerItem("dog_sad", "грусть плачу sad cry пёс собака пес dog"),
                    new StickerItem("dog_angry", "злость бесит angry пёс собака пес dog"),
                    new StickerItem("dog_cool", "круто cool пёс собака пес dog"),
                    new StickerItem("dog_wow", "вау ого wow пёс собака пес dog"),
                    new StickerItem("dog_sleep", "сплю спать sleep пёс собака пес dog"),
                    new StickerItem("dog_think", "думаю хм think пёс собака пес dog"),
                    new StickerItem("dog_party", "праздник ура party пёс собака пес dog"),
                    new StickerItem("dog_kiss", "поцелуй чмок kiss пёс собака пес dog")})),
            new SectionData("bear", "Мишка", "Bear",
                Lists.of(new StickerItem[]{
                    new StickerItem("bear_hi", "привет hi hello мишка медведь bear"),
                    new StickerItem("bear_ok", "ок класс да ok like yes мишка медведь bear"),
                    new StickerItem("bear_lol", "смех ржу lol haha мишка медведь bear"),
                    new StickerItem("bear_love", "любовь люблю love мишка медведь bear"),
                    new StickerItem("bear_sad", "грусть плачу sad cry мишка медведь bear"),
                    new StickerItem("bear_angry", "злость бесит angry мишка медведь bear"),
                    new StickerItem("bear_cool", "круто cool мишка медведь bear"),
                    new StickerItem("bear_wow", "вау ого wow мишка медведь bear"),
                    new StickerItem("bear_sleep", "сплю спать sleep мишка медведь bear"),
                    new StickerItem("bear_think", "думаю хм think мишка медведь bear"),
                    new StickerItem("bear_party", "праздник ура party мишка медведь bear"),
                    new StickerItem("bear_kiss", "поцелуй чмок kiss мишка медведь bear")})),
            new SectionData("fox", "Лисёнок", "Fox",
                Lists.of(new StickerItem[]{
                    new StickerItem("fox_hi", "привет hi hello лиса лис fox"),
                    new StickerItem("fox_ok", "ок класс да ok like yes лиса лис fox"),
                    new StickerItem("fox_lol", "смех ржу lol haha лиса лис fox"),
                    new StickerItem("fox_love", "любовь люблю love лиса лис fox"),
                    new StickerItem("fox_sad", "грусть плачу sad cry лиса лис fox"),
                    new StickerItem("fox_angry", "злость бесит angry лиса лис fox"),
                    new StickerItem("fox_cool", "круто cool лиса лис fox"),
                    new StickerItem("fox_wow", "вау ого wow лиса лис fox"),
                    new StickerItem("fox_sleep", "сплю спать sleep лиса лис fox"),
                    new StickerItem("fox_think", "думаю хм think лиса лис fox"),
                    new StickerItem("fox_party", "праздник ура party лиса лис fox"),
                    new StickerItem("fox_kiss", "поцелуй чмок kiss лиса лис fox")})),
            new SectionData("peng", "Пингвин", "Penguin",
                Lists.of(new StickerItem[]{
                    new StickerItem("peng_hi", "привет hi hello пингвин penguin"),
                    new StickerItem("peng_ok", "ок класс да ok like yes пингвин penguin"),
                    new StickerItem("peng_lol", "смех ржу lol haha пингвин penguin"),
                    new StickerItem("peng_love", "любовь люблю love пингвин penguin"),
                    new StickerItem("peng_sad", "грусть плачу sad cry пингвин penguin"),
                    new StickerItem("peng_angry", "злость бесит angry пингвин penguin"),
                    new StickerItem("peng_cool", "круто cool пингвин penguin"),
                    new StickerItem("peng_wow", "вау ого wow пингвин penguin"),
                    new StickerItem("peng_sleep", "сплю спать sleep пингвин penguin"),
                    new StickerItem("peng_think", "думаю хм think пингвин penguin"),
                    new StickerItem("peng_party", "праздник ура party пингвин penguin"),
                    new StickerItem("peng_kiss", "поцелуй чмок kiss пингвин penguin")})),
            new SectionData("capy", "Капибара", "Capybara",
                Lists.of(new StickerItem[]{
                    new StickerItem("capy_hi", "привет hi hello капибара capybara"),
                    new StickerItem("capy_ok", "ок класс да ok like yes капибара capybara"),
                    new StickerItem("capy_lol", "смех ржу lol haha капибара capybara"),
                    new StickerItem("capy_love", "любовь люблю love капибара capybara"),
                    new StickerItem("capy_sad", "грусть плачу sad cry капибара capybara"),
                    new StickerItem("capy_angry", "злость бесит angry капибара capybara"),
                    new StickerItem("capy_cool", "круто cool капибара capybara"),
                    new StickerItem("capy_wow", "вау ого wow капибара capybara"),
                    new StickerItem("capy_sleep", "сплю спать sleep капибара capybara"),
                    new StickerItem("capy_think", "думаю хм think капибара capybara"),
                    new StickerItem("capy_party", "праздник ура party капибара capybara"),
                    new StickerItem("capy_kiss", "поцелуй чмок kiss капибара capybara")})),
            new SectionData("frog", "Лягушка", "Froggy",
                Lists.of(new StickerItem[]{
                    new StickerItem("frog_hi", "привет hi hello лягушка жаба frog"),
                    new StickerItem("frog_ok", "ок класс да ok like yes лягушка жаба frog"),
                    new StickerItem("frog_lol", "смех ржу lol haha лягушка жаба frog"),
                    new StickerItem("frog_love", "любовь люблю love лягушка жаба frog"),
                    new StickerItem("frog_sad", "грусть плачу sad cry лягушка жаба frog"),
                    new StickerItem("frog_angry", "злость бесит angry лягушка жаба frog"),
                    new StickerItem("frog_cool", "круто cool лягушка жаба frog"),
                    new StickerItem("frog_wow", "вау ого wow лягушка жаба frog"),
                    new StickerItem("frog_sleep", "сплю спать sleep лягушка жаба frog"),
                    new StickerItem("frog_think", "думаю хм think лягушка жаба frog"),
                    new StickerItem("frog_party", "праздник ура party лягушка жаба frog"),
                    new StickerItem("frog_kiss", "поцелуй чмок kiss лягушка жаба frog")})),
            new SectionData("cloud", "Облачко", "Cloud",
                Lists.of(new StickerItem[]{
                    new StickerItem("cloud_hi", "привет hi hello облако облачко cloud"),
                    new StickerItem("cloud_ok", "ок класс да ok like yes облако облачко cloud"),
                    new StickerItem("cloud_lol", "смех ржу lol haha облако облачко cloud"),
                    new StickerItem("cloud_love", "любовь люблю love облако облачко cloud"),
                    new StickerItem("cloud_sad", "грусть плачу sad cry облако облачко cloud"),
                    new StickerItem("cloud_angry", "злость бесит angry облако облачко cloud"),
                    new StickerItem("cloud_cool", "круто cool облако облачко cloud"),
                    new StickerItem("cloud_wow", "вау ого wow облако облачко cloud"),
                    new StickerItem("cloud_sleep", "сплю спать sleep облако облачко cloud"),
                    new StickerItem("cloud_think", "думаю хм think облако облачко cloud"),
                    new StickerItem("cloud_party", "праздник ура party облако облачко cloud"),
                    new StickerItem("cloud_kiss", "поцелуй чмок kiss облако облачко cloud")})),
            new SectionData("cact", "Кактус", "Cactus",
                Lists.of(new StickerItem[]{
                    new StickerItem("cact_hi", "привет hi hello кактус cactus"),
                    new StickerItem("cact_ok", "ок класс да ok like yes кактус cactus"),
                    new StickerItem("cact_lol", "смех ржу lol haha кактус cactus"),
                    new StickerItem("cact_love", "любовь люблю love кактус cactus"),
                    new StickerItem("cact_sad", "грусть плачу sad cry кактус cactus"),
                    new StickerItem("cact_angry", "злость бесит angry кактус cactus"),
                    new StickerItem("cact_cool", "круто cool кактус cactus"),
                    new StickerItem("cact_wow", "вау ого wow кактус cactus"),
                    new StickerItem("cact_sleep", "сплю спать sleep кактус cactus"),
                    new StickerItem("cact_think", "думаю хм think кактус cactus"),
                    new StickerItem("cact_party", "праздник ура party кактус cactus"),
                    new StickerItem("cact_kiss", "поцелуй чмок kiss кактус cactus")})),
            new SectionData("avo", "Авокадо", "Avocado",
                Lists.of(new StickerItem[]{
                    new StickerItem("avo_hi", "привет hi hello авокадо avocado"),
                    new StickerItem("avo_ok", "ок класс да ok like yes авокадо avocado"),
                    new StickerItem("avo_lol", "смех ржу lol haha авокадо avocado"),
                    new StickerItem("avo_love", "любовь люблю love авокадо avocado"),
                    new StickerItem("avo_sad", "грусть плачу sad cry авокадо avocado"),
                    new StickerItem("avo_angry", "злость бесит angry авокадо avocado"),
                    new StickerItem("avo_cool", "круто cool авокадо avocado"),
                    new StickerItem("avo_wow", "вау ого wow авокадо avocado"),
                    new StickerItem("avo_sleep", "сплю спать sleep авокадо avocado"),
                    new StickerItem("avo_think", "думаю хм think авокадо avocado"),
                    new StickerItem("avo_party", "праздник ура party авокадо avocado"),
                    new StickerItem("avo_kiss", "поцелуй чмок kiss авокадо avocado")})),
            new SectionData("bot", "Робот", "Robot",
                Lists.of(new StickerItem[]{
                    new StickerItem("bot_hi", "привет hi hello робот бот robot bot"),
                    new StickerItem("bot_ok", "ок класс да ok like yes робот бот robot bot"),
                    new StickerItem("bot_lol", "смех ржу lol haha робот бот robot bot"),
                    new StickerItem("bot_love", "любовь люблю love робот бот robot bot"),
                    new StickerItem("bot_sad", "грусть плачу sad cry робот бот robot bot"),
                    new StickerItem("bot_angry", "злость бесит angry робот бот robot bot"),
                    new StickerItem("bot_cool", "круто cool робот бот robot bot"),
                    new StickerItem("bot_wow", "вау ого wow робот бот robot bot"),
                    new StickerItem("bot_sleep", "сплю спать sleep робот бот robot bot"),
                    new StickerItem("bot_think", "думаю хм think робот бот robot bot"),
                    new StickerItem("bot_party", "праздник ура party робот бот robot bot"),
                    new StickerItem("bot_kiss", "поцелуй чмок kiss робот бот robot bot")})),
            new SectionData("pelm", "Пельмень", "Dumpling",
                Lists.of(new StickerItem[]{
                    new StickerItem("pelm_hi", "привет hi hello пельмень пельмешек dumpling"),
                    new StickerItem("pelm_ok", "ок класс да ok like yes пельмень пельмешек dumpling"),
                    new StickerItem("pelm_lol", "смех ржу lol haha пельмень пельмешек dumpling"),
                    new StickerItem("pelm_love", "любовь люблю love пельмень пельмешек dumpling"),
                    new StickerItem("pelm_sad", "грусть плачу sad cry пельмень пельмешек dumpling"),
                    new StickerItem("pelm_angry", "злость бесит angry пельмень пельмешек dumpling"),
                    new StickerItem("pelm_cool", "круто cool пельмень пельмешек dumpling"),
                    new StickerItem("pelm_wow", "вау ого wow пельмень пельмешек dumpling"),
                    new StickerItem("pelm_sleep", "сплю спать sleep пельмень пельмешек dumpling"),
                    new StickerItem("pelm_think", "думаю хм think пельмень пельмешек dumpling"),
                    new StickerItem("pelm_party", "праздник ура party пельмень пельмешек dumpling"),
                    new StickerItem("pelm_kiss", "поцелуй чмок kiss пельмень пельмешек dumpling")})),
            new SectionData("ghost", "Призрак", "Ghost",
                Lists.of(new StickerItem[]{
                    new StickerItem("ghost_hi", "привет hi hello призрак привидение ghost boo"),
                    new StickerItem("ghost_ok", "ок класс да ok like yes призрак привидение ghost boo"),
                    new StickerItem("ghost_lol", "смех ржу lol haha призрак привидение ghost boo"),
                    new StickerItem("ghost_love", "любовь люблю love призрак привидение ghost boo"),
                    new StickerItem("ghost_sad", "грусть плачу sad cry призрак привидение ghost boo"),
                    new StickerItem("ghost_angry", "злость бесит angry призрак привидение ghost boo"),
                    new StickerItem("ghost_cool", "круто cool призрак привидение ghost boo"),
                    new StickerItem("ghost_wow", "вау ого wow призрак привидение ghost boo"),
                    new StickerItem("ghost_sleep", "сплю спать sleep призрак привидение ghost boo"),
                    new StickerItem("ghost_think", "думаю хм think призрак привидение ghost boo"),
                    new StickerItem("ghost_party", "праздник ура party призрак привидение ghost boo"),
                    new StickerItem("ghost_kiss", "поцелуй чмок kiss призрак привидение ghost boo")}))
        });
    }

    /**
     * Builds the seven groups in the order EMOJI_GROUPS holds them: Smileys, Gestures, Hearts,
     * Animals, Food, Fun and Air. Unlike StickerItem, NamePair takes the emoji first and the
     * keyword string second, and it has no separate id, so the emoji string is the only thing that
     * tells two entries apart. Like stickerPacks, it is called only from a field initializer, so
     * these objects are created once, and each call would create new ones.
     */
    private static List emojiGroups() {
        return Lists.of(new TitledList[]{
            new TitledList("Смайлы", "Smileys", Lists.of(new NamePair[]{
                new NamePair("😀", "улыбка радость smile happy"), new NamePair("😃", "улыбка радость smile"),
                new NamePair("😄", "смех радость laugh"), new NamePair("😁", "улыбка зубы grin"),
                new NamePair("😆", "смех laugh"), new NamePair("😅", "пот неловко sweat"),
                new NamePair("😂", "смех слёзы lol laugh tears"), new NamePair("🤣", "ржу катаюсь rofl lol"),
                new NamePair("🙂", "улыбка smile"), new NamePair("🙃", "наоборот upside"),
                new NamePair("😉", "подмигивание wink"), new NamePair("😊", "улыбка мило blush smile"),
                new NamePair("😇", "ангел angel"), new NamePair("🥰", "любовь сердечки love"),
                new NamePair("😍", "влюблён любовь love heart eyes"), new NamePair("🤩", "звёзды восторг star wow"),
                new NamePair("😘", "поцелуй kiss"), new NamePair("😋", "вкусно yum"),
                new NamePair("😛", "язык tongue"), new NamePair("🤪", "безумие crazy"),
                new NamePair("🤗", "обнимаю hug"), new NamePair("🤭", "упс oops"),
                new NamePair("🤫", "тише shh"), new NamePair("🤔", "думаю хм think hmm"),
                new NamePair("😐", "нейтрально neutral"), new NamePair("😑", "без эмоций"),
                new NamePair("😶", "молчу silent"), new NamePair("😏", "ухмылка smirk"),
                new NamePair("😒", "недоволен unamused"), new NamePair("🙄", "закатил глаза eyeroll"),
                new NamePair("😬", "неловко grimace"), new NamePair("😌", "облегчение relieved"),
                new NamePair("😔", "грусть pensive"), new NamePair("😪", "сонный sleepy"),
                new NamePair("😴", "сплю sleep zzz"), new NamePair("😷", "болею маска sick mask"),
                new NamePair("🤒", "температура ill"), new NamePair("🤢", "тошнит nausea"),
                new NamePair("🥵", "жарко hot"), new NamePair("🥶", "холодно cold"),
                new NamePair("🥴", "пьяный woozy"), new NamePair("😵", "головокружение dizzy"),
                new NamePair("🤯", "взрыв мозга mind blown"), new NamePair("🥳", "праздник party"),
                new NamePair("😎", "круто очки cool"), new NamePair("🤓", "ботаник nerd"),
                new NamePair("😕", "растерян confused"), new NamePair("😟", "беспокойство worried"),
                new NamePair("🙁", "грусть sad"), new NamePair("😮", "удивление wow"),
                new NamePair("😲", "шок astonished"), new NamePair("😳", "смущение flushed"),
                new NamePair("🥺", "пожалуйста please"), new NamePair("😢", "плачу cry"),
                new NamePair("😭", "рыдаю sob cry"), new NamePair("😱", "ужас scream"),
                new NamePair("😤", "фыр triumph"), new NamePair("😡", "злость angry"),
                new NamePair("🤬", "ругаюсь swear"), new NamePair("💀", "умер череп dead skull"),
                new NamePair("🤡", "клоун clown"), new NamePair("👻", "призрак ghost"),
                new NamePair("👽", "инопланетянин alien"), new NamePair("🤖", "робот robot")})),
            new TitledList("Жесты", "Gestures", Lists.of(new NamePair[]{
                new NamePair("👍", "класс да ок like yes ok"), new NamePair("👎", "нет плохо dislike no"),
                new NamePair("👌", "окей ok"), new NamePair("✌\uFE0F", "мир victory peace"),
                new NamePair("🤞", "удачи luck"), new NamePair("🤟", "люблю love you"),
                new NamePair("🤘", "рок rock"), new NamePair("🤙", "созвонимся call"),
                new NamePair("👋", "привет пока hi bye wave"), new NamePair("👏", "аплодисменты clap"),
                new NamePair("🙌", "ура hooray"), new NamePair("🙏", "спасибо пожалуйста thanks please"),
                new NamePair("🤝", "договорились handshake deal"), new NamePair("💪", "сила strong"),
                new NamePair("🫶", "сердце руками love"), new NamePair("👀", "смотрю eyes"),
                new NamePair("🫡", "есть salute"), new NamePair("🤌", "итальянец pinch"),
                new NamePair("✋", "стоп stop"), new NamePair("👊", "кулак fist"),
                new NamePair("☝\uFE0F", "внимание point"), new NamePair("🤷", "не знаю shrug"),
                new NamePair("🤦", "фейспалм facepalm"), new NamePair("🙋", "я here")})),
            new TitledList("Сердца", "Hearts", Lists.of(new NamePair[]{
                new NamePair("❤\uFE0F", "сердце любовь heart love red"), new NamePair("🧡", "оранжевое heart"),
                new NamePair("💛", "жёлтое heart"), new NamePair("💚", "зелёное heart"),
                new NamePair("💙", "синее heart"), new NamePair("💜", "фиолетовое heart"),
                new NamePair("🖤", "чёрное heart"), new NamePair("🤍", "белое heart"),
                new NamePair("💖", "блестит heart sparkle"), new NamePair("💗", "растёт heart"),
                new NamePair("💓", "бьётся heart beat"), new NamePair("💞", "сердца hearts"),
                new NamePair("💕", "два сердца hearts"), new NamePair("💘", "стрела heart arrow"),
                new NamePair("💝", "подарок heart gift"), new NamePair("💔", "разбитое broken heart"),
                new NamePair("❤\uFE0F\u200D🔥", "огонь страсть heart fire"), new NamePair("💋", "поцелуй kiss"),
                new NamePair("🌹", "роза rose"), new NamePair("💐", "букет bouquet")})),
            new TitledList("Животные", "Animals", Lists.of(new NamePair[]{
                new NamePair("🐱", "кот кошка cat"), new NamePair("🐶", "собака пёс dog"),
                new NamePair("🦊", "лиса fox"), new NamePair("🐻", "медведь bear"),
                new NamePair("🐼", "панда panda"), new NamePair("🐨", "коала koala"),
                new NamePair("🐯", "тигр tiger"), new NamePair("🦁", "лев lion"),
                new NamePair("🐸", "лягушка frog"), new NamePair("🐵", "обезьяна monkey"),
                new NamePair("🐰", "заяц кролик rabbit"), new NamePair("🐹", "хомяк hamster"),
                new NamePair("🐧", "пингвин penguin"), new NamePair("🦉", "сова owl"),
                new NamePair("🦄", "единорог unicorn"), new NamePair("🐙", "осьминог octopus"),
                new NamePair("🦋", "бабочка butterfly"), new NamePair("🐢", "черепаха turtle"),
                new NamePair("🐳", "кит whale"), new NamePair("🐬", "дельфин dolphin"),
                new NamePair("🦔", "ёжик hedgehog"), new NamePair("🐝", "пчела bee"),
                new NamePair("🐞", "божья коровка ladybug"), new NamePair("🦥", "ленивец sloth")})),
            new TitledList("Еда", "Food", Lists.of(new NamePair[]{
                new NamePair("🍕", "пицца pizza"), new NamePair("🍔", "бургер burger"),
                new NamePair("🌮", "тако taco"), new NamePair("🍟", "картошка fries"),
                new NamePair("🍣", "суши sushi"), new NamePair("🍜", "лапша ramen"),
                new NamePair("🥐", "круассан croissant"), new NamePair("🍩", "пончик donut"),
                new NamePair("🍪", "печенье cookie"), new NamePair("🍰", "торт cake"),
                new NamePair("🧁", "кекс cupcake"), new NamePair("🍫", "шоколад chocolate"),
                new NamePair("🍓", "клубника strawberry"), new NamePair("🍉", "арбуз watermelon"),
                new NamePair("🍋", "лимон lemon"), new NamePair("🥑", "авокадо avocado"),
                new NamePair("🍿", "попкорн popcorn"), new NamePair("☕", "кофе coffee"),
                new NamePair("🍵", "чай tea"), new NamePair("🧋", "бабл ти bubble tea"),
                new NamePair("🍷", "вино wine"), new NamePair("🍺", "пиво beer"),
                new NamePair("🥂", "бокалы тост cheers"), new NamePair("🍾", "шампанское champagne")})),
            new TitledList("Праздник", "Fun", Lists.of(new NamePair[]{
                new NamePair("🎉", "праздник поздравляю party"), new NamePair("🎊", "конфетти confetti"),
                new NamePair("🎁", "подарок gift"), new NamePair("🎂", "день рождения birthday cake"),
                new NamePair("🎈", "шарик balloon"), new NamePair("✨", "блёстки sparkles"),
                new NamePair("🌟", "звезда star"), new NamePair("⭐", "звезда star"),
                new NamePair("🏆", "победа кубок trophy win"), new NamePair("🥇", "первое место gold"),
                new NamePair("🎯", "в точку target"), new NamePair("🎮", "игра game"),
                new NamePair("🎵", "музыка music"), new NamePair("🎧", "наушники headphones"),
                new NamePair("🎸", "гитара guitar"), new NamePair("💃", "танец dance"),
                new NamePair("🔥", "огонь круто fire lit"), new NamePair("💯", "сто 100"),
                new NamePair("✅", "готово done check"), new NamePair("❌", "нет cross"),
                new NamePair("⚡", "молния lightning"), new NamePair("💡", "идея idea"),
                new NamePair("📌", "важно pin"), new NamePair("🚀", "ракета rocket")})),
            new TitledList("Кислород", "Air", Lists.of(new NamePair[]{
                new NamePair("🫧", "пузыри кислород bubbles o2"),
                new NamePair("💨", "ветер dash wind"), new NamePair("🌬\uFE0F", "дуть wind"),
                new NamePair("🌊", "волна wave"), new NamePair("💧", "капля drop"),
                new NamePair("🌿", "зелень herb"), new NamePair("🍃", "листья leaves"),
                new NamePair("🌱", "росток sprout"), new NamePair("🌳", "дерево tree"),
                new NamePair("🌸", "цветок flower"), new NamePair("🌻", "подсолнух sunflower"),
                new NamePair("☀\uFE0F", "солнце sun"), new NamePair("🌈", "радуга rainbow"),
                new NamePair("🌙", "луна moon night"), new NamePair("❄\uFE0F", "снег snow"),
                new NamePair("🏔\uFE0F", "горы mountain")}))
        });
    }
}
